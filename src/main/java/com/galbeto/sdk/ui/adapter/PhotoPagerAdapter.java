/*
 * Pages a user's photos in a ViewPager as centre-cropped images loaded from each photo's URL. The
 * number of pages depends on the user id and the photo list. A user with no photos gets one page
 * showing the large empty placeholder for the gender. The setters only store values, and
 * POSITION_NONE makes a notify rebuild every page from the current fields.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Gender;

/**
 * A user's photos, one page each; a user without photos gets one page with the placeholder of
 * the user's gender.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final Context context;
    private List<Media> photos = new ArrayList<>();
    private Gender gender;
    private String userId;
    /**
     * Stored only; no page reads it.
     */
    private PaymentVariantData paymentVariant;
    private View.OnClickListener onPhotoClickListener;

    public PhotoPagerAdapter(Context context) {
        this.context = context;
    }

    public void setPhotos(List<Media> photos) {
        // Does not notify; the caller must call notifyDataSetChanged for the pages to change.
        this.photos = photos;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPaymentVariant(PaymentVariantData paymentVariant) {
        this.paymentVariant = paymentVariant;
    }

    public void setOnPhotoClickListener(View.OnClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    @Override
    public int getCount() {
        // No pages until a user id is set; after that at least one. For example, no photos gives 1
        // page and 3 photos give 3.
        return userId == null ? 0 : Math.max(photos.size(), 1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener is attached as each page is built, so a listener set afterwards reaches
        // only pages built later.
        page.setOnClickListener(onPhotoClickListener);
        if (photos.isEmpty()) {
            // Any gender other than MALE, null included, gets the female placeholder. The
            // placeholder page has no tag.
            page.setImageResource(gender == Gender.MALE ? DrawableIds.UserPhotoSection_EmptyResId_Large_Male : DrawableIds.UserPhotoSection_EmptyResId_Large_Female);
        } else {
            // A photo page's tag is its Media, so a click listener can tell which photo was
            // tapped.
            page.setTag(photos.get(position));
            ImageLoader.load(page, photos.get(position).getUrl());
        }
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
        // Every page counts as gone on notifyDataSetChanged, so ViewPager destroys and rebuilds
        // all pages and new photos or a new gender show.
        return POSITION_NONE;
    }
}
