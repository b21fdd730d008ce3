/*
 * Pages through a profile's media, one centre-cropped image per item, loaded from its URL. The
 * pages read the media list that MediaPagerAdapter holds. The list starts empty and is replaced
 * through updateMedia. Each page carries its Media as the tag and the current click listener.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbeto.sdk.ui.widget.touchgallery.MediaPagerAdapter;
import com.galbeto.sdk.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.Media;

/**
 * One page per photo or video of a profile; each page's tag is its media.
 */
public class VerticalPhotosPagerAdapter extends MediaPagerAdapter {

    private final Context context;
    private View.OnClickListener photoClickListener;

    public VerticalPhotosPagerAdapter(Context context) {
        super(context, new ArrayList<Media>());
        this.context = context;
    }

    public void updateMedia(List<Media> media) {
        setMedia(media);
        // Together with POSITION_NONE this rebuilds every page, so the new media shows at once.
        notifyDataSetChanged();
    }

    public void setOnPhotoClickListener(View.OnClickListener listener) {
        photoClickListener = listener;
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setTag(mediaList.get(position));
        // Read as the page is built; a listener set later reaches pages only once they are
        // rebuilt.
        page.setOnClickListener(photoClickListener);
        ImageLoader.load(page, mediaList.get(position).getUrl());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as gone on notify, so the pager destroys and rebuilds all pages.
        return POSITION_NONE;
    }
}
