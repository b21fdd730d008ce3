/*
 * Backs a sticky-header grid of users who liked the current user, grouped under date headers. Each
 * cell is a photo section from the application's view factory, set to the who-liked-me payment
 * zone. When the user's profile is not yet in the profile manager, the cell is reset and the
 * profile requested. Otherwise the profile is bound and the load-more check runs. Header ids and
 * header text both come from formatting each like's time as a date. Subclasses can change how a
 * section is stored and bound through assignSection and bindProfile.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.listener.LoadMoreListener;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.ui.widget.FilteredUserPhotoSection;
import com.galbeto.sdk.util.DateFormatter;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

import tn.network.core.models.data.WhoLikedMeUser;
import tn.network.core.models.data.profile.Profile;

public class WhoLikedMeAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

  protected List<WhoLikedMeUser> likes;
  protected DatingApplication app;
  private LayoutInflater inflater;
  private DateFormatter dateFormatter;
  private LoadMoreListener loadMoreListener;

  public WhoLikedMeAdapter(Context context, List<WhoLikedMeUser> likes) {
    this.app = (DatingApplication) context.getApplicationContext();
    this.inflater = LayoutInflater.from(context);
    this.likes = likes;
    this.dateFormatter = DateFormatter.getInstance();
  }

  @Override
  public int getCount() {
    return likes.size();
  }

  @Override
  public Object getItem(int position) {
    return likes.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final PhotoSectionHolder holder;
    if (convertView == null) {
      holder = new PhotoSectionHolder();
      // The cast requires the view factory to return a FilteredUserPhotoSection.
      final FilteredUserPhotoSection section = (FilteredUserPhotoSection) app.getViewFactory().createUserPhotoSection();
      section.setPaymentZone(PaymentZone.WHO_LIKED_ME);
      // assignSection decides what the holder keeps, and bindProfile later reads that same field.
      assignSection(holder, section);
      convertView = section;
      convertView.setTag(holder);
    } else {
      holder = (PhotoSectionHolder) convertView.getTag();
    }
    String id = likes.get(position).getId();
    Profile profile = app.getProfileManager().getProfile(id);
    // While the profile is absent, every getView for this cell sends another request for the same
    // id.
    if (profile == null) {
      if (holder.photoSection != null) {
        holder.photoSection.reset();
      }
      app.getUserDataLoader().requestProfile(id, "WhoLikedMeGridAdapter.getView");
    } else {
      bindProfile(holder, profile);
      // Load-more is checked only for cells whose profile is already loaded.
      checkLoadMore(position);
    }
    return convertView;
  }

  protected void checkLoadMore(int position) {
    // Fires once the cell is within 5 of the end: with 40 likes, positions 35 to 39 trigger it and
    // 34 does not. Each qualifying getView calls the listener again, so it must tolerate repeated
    // calls.
    if (likes.size() - position <= 5 && loadMoreListener != null) {
      loadMoreListener.onLoadMore();
    }
  }

  protected void assignSection(PhotoSectionHolder holder, FilteredUserPhotoSection section) {
    holder.photoSection = section;
  }

  protected void bindProfile(PhotoSectionHolder holder, Profile profile) {
    holder.photoSection.setProfile(profile);
  }

  public void setLoadMoreListener(LoadMoreListener listener) {
    this.loadMoreListener = listener;
  }

  @Override public long getHeaderId(int position) {
    // Likes whose times format to the same date string get the same id, that string's hashCode,
    // and so share one header.
    return dateFormatter.formatDate(likes.get(position).getTime().getTime()).hashCode();
  }

  @Override public View getHeaderView(int position, View convertView, ViewGroup parent) {
    DateHeaderHolder holder;
    if (convertView == null) {
      holder = new DateHeaderHolder();
      convertView = inflater.inflate(LayoutResourceIds.section_liked_me_date, parent, false);
      holder.dateView = (TextView) convertView.findViewById(ViewIds.date);
      convertView.setTag(holder);
    } else {
      holder = (DateHeaderHolder) convertView.getTag();
    }
    // The header text comes from the same formatter, so it matches the value from getHeaderId(int).
    holder.dateView.setText(getHeaderText(position));
    return convertView;
  }

  protected String getHeaderText(int position) {
    return dateFormatter.formatDate(likes.get(position).getTime().getTime());
  }
}
