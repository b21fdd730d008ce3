/*
 * Pages through a profile's photos and videos in a view pager. Each page is a zoomable image with
 * a payment banner, a pending-delete notice and a video icon. Pages are widened by a divider-sized
 * fraction of the screen width, which leaves a gap between neighbours. When a payment variant with
 * actions applies and the profile is not the current user's, the image is blurred and the banner
 * shown. notifyDataSetChanged reloads the profile's media from the profile manager, and
 * POSITION_NONE makes the pager rebuild every page after each change.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.BoolIds;
import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.ui.widget.banner.BigPhotoBanner;
import com.galbeto.sdk.ui.widget.touchgallery.MediaPagerAdapter;
import com.galbeto.sdk.ui.widget.touchgallery.ZoomProgressImageSwitcher;
import com.galbeto.sdk.ui.widget.touchgallery.ZoomableImageView;
import com.galbeto.sdk.util.BlurUtils;

import java.util.List;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.Photo;
import tn.network.core.models.data.Video;
import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Gender;
import tn.network.core.models.data.profile.Profile;

public class ProfilePhotoPagerAdapter extends MediaPagerAdapter {

  protected Context context;
  protected Profile profile;
  protected float pageWidthRatio;
  private boolean isOwnProfile;
  private PaymentVariantData paymentVariant;
  private View.OnClickListener clickListener;

  protected int placeholderRes;
  protected int errorRes;
  private final int cacheSize = 15;

  public ProfilePhotoPagerAdapter(Context context, Profile profile) {
    super(context, profile.getMedia());
    this.context = context;
    this.profile = profile;
    // Decided once here; every page uses it for the blur, the banner and the pending-delete
    // notice.
    this.isOwnProfile = application.getProfileManager().isCurrentUser(profile);
    // widen every page by the divider width, rounded to whole pixels
    float pageWidth = context.getResources().getDisplayMetrics().widthPixels;
    // The divider width as a fraction of screen width: a 24 px divider on a 1080 px screen gives
    // 24 / 1080 ≈ 0.0222.
    this.pageWidthRatio = context.getResources().getDimensionPixelSize(DimenIds.ViewPager_Divider_Width) / pageWidth;
    // For 1080 px, 1080 × 1.0222 ≈ 1104.0, truncated to 1104.
    int nextPageOffsetPx = (int) (pageWidth * (pageWidthRatio + 1));
    if (nextPageOffsetPx > pageWidth) {
      // Recomputes the ratio from the whole-pixel extra width, 1104 − 1080 = 24, giving 24 / 1080
      // again. A divider of 0 px fails the test above and keeps the ratio at 0.
      pageWidthRatio = (int) ((nextPageOffsetPx - pageWidth)) / pageWidth;
    }
  }

  @Override
  public int getCount() {
    return mediaList.size();
  }

  @Override
  public float getPageWidth(int position) {
    // Adds the divider fraction to the base width, so each page spans slightly more than the
    // pager.
    return super.getPageWidth(position) + pageWidthRatio;
  }

  @Override
  public Object instantiateItem(ViewGroup collection, int position) {
    // Inflated without a parent and then added to the pager by hand. The same view is returned as
    // the page's key, which isViewFromObject compares against.
    final View view = LayoutInflater.from(context).inflate(LayoutResourceIds.section_viewpager_photo, null, false);
    collection.addView(view);

    final ZoomProgressImageSwitcher image = (ZoomProgressImageSwitcher) view.findViewById(ViewIds.item_grid_user_photo);
    final Media media = mediaList.get(position);
    image.setTag(media);
    // The placeholder is applied even when it is 0, while an error drawable is applied only when
    // non-zero.
    image.setPlaceholderRes(placeholderRes);
    if (errorRes != 0) {
      image.setErrorRes(errorRes);
    }

    // Subclasses can override bindMedia to change how media reaches the switcher; the default
    // loads it directly.
    bindMedia(image, media, position);

    ZoomableImageView zoomableImageView = (ZoomableImageView) image.findViewById(ViewIds.image_for_switch);
    zoomableImageView.resetZoom();
    zoomableImageView.setOnClickListener(clickListener);

    BigPhotoBanner banner = (BigPhotoBanner) view.findViewById(ViewIds.big_photo_banner);
    // Blur and banner are decided when a page is created, so a payment change shows only once the
    // pager rebuilds its pages.
    if ((hasPaymentActions() && !isOwnProfile)) {
      BlurUtils.blur(zoomableImageView);
      banner.show(getPaymentVariant(), profile.getId());
    } else {
      BlurUtils.unblur(zoomableImageView);
      banner.hide();
    }

    View deletingTextView = view.findViewById(ViewIds.deleting_text);
    // The notice shows only on the user's own female profile for a photo flagged for deletion; a
    // video page never shows it.
    if (isOwnProfile && profile.getGender() == Gender.FEMALE && media instanceof Photo && (((Photo) media).isPendingDelete())) {
      deletingTextView.setVisibility(View.VISIBLE);
    } else {
      deletingTextView.setVisibility(View.GONE);
    }

    View videoIcon = view.findViewById(ViewIds.video_icon);

    // The icon may be absent from the layout. The shared click listener, which also receives image
    // taps, is attached only when the icon exists and the video feature flag is on.
    if((videoIcon!=null) && application.getResources().getBoolean(BoolIds.video_send_feature_is_enabled)){
      videoIcon.setOnClickListener(clickListener);
    }
    return view;
  } 

  private boolean hasPaymentActions() {
    PaymentVariantData paymentVariant = getPaymentVariant();
    return paymentVariant != null && paymentVariant.hasActions();
  }

  private PaymentVariantData getPaymentVariant() {
    // An explicitly set variant wins; otherwise the payment manager is asked for the big-photo
    // zone's variant on every call.
    return paymentVariant == null ? application.getPaymentManager().getPaymentVariant(PaymentZone.VIEW_BIG_PHOTO) : paymentVariant;
  }

  protected void bindMedia(ZoomProgressImageSwitcher image, Media media, int position) {
    image.loadMedia(media);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Pages are keyed by their root view, matching what instantiateItem returns.
    return view.equals(object);
  }

  @Override
  public void destroyItem(View collection, int position, Object view) {
    ((ViewPager) collection).removeView((View) view);
  }

  public void removePhoto(Photo photo) {
    // Removal uses the media's equals; notifyDataSetChanged then resets the list from the profile
    // manager's copy of the profile.
    mediaList.remove(photo);
    notifyDataSetChanged();
  }

  public void removeVideo(Video video) {
    mediaList.remove(video);
    notifyDataSetChanged();
  }

  @Override
  public int getItemPosition(Object object) {
    // Reporting every page as gone makes the pager destroy and re-create all pages on each change,
    // so removals and payment changes reach every page.
    return POSITION_NONE;
  }

  @Override
  public void notifyDataSetChanged() {
    Profile profile = application.getProfileManager().getProfile(this.profile.getId());
    // Keeps the profile already held when the manager has none for this id.
    if (profile != null) {
      this.profile = profile;
    }
    // Media are reset before the base notification, so the rebuild sees the reloaded profile's
    // media.
    setMedia(this.profile.getMedia());
    super.notifyDataSetChanged();
  }

  public void setPlaceholderRes(int placeholderRes) {
    this.placeholderRes = placeholderRes;
  }

  public void setErrorRes(int errorRes) {
    this.errorRes = errorRes;
  }

  public void setPaymentVariant(PaymentVariantData paymentVariant) {
    this.paymentVariant = paymentVariant;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public List<Media> getMedia() {
    return mediaList;
  }

}
