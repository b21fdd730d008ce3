package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbeto.sdk.DrawableIds;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.Media;

/**
 * One page per photo of a profile; each page holds its Media as tag.
 */
public class VerticalPhotosPagerAdapter extends PagerAdapter {

    private final Context context;
    private List<Media> media = new ArrayList<>();
    private View.OnClickListener onPhotoClickListener;

    public VerticalPhotosPagerAdapter(Context context) {
        this.context = context;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public void updateMedia(List<Media> media) {
        this.media = media;
        notifyDataSetChanged();
    }

    public void setOnPhotoClickListener(View.OnClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    @Override
    public int getCount() {
        return media.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageResource(DrawableIds.photo_placeholder);
        page.setContentDescription(media.get(position).getUrl());
        page.setTag(media.get(position));
        page.setOnClickListener(onPhotoClickListener);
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
        return POSITION_NONE;
    }
}
