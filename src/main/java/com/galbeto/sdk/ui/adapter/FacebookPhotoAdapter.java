/*
 * Backs a sticky-header grid of photos grouped by album id. Each cell loads a photo by URL and
 * shows a check mark that reflects whether the photo is in the selected list. Each header shows
 * the album name of the photo at its position. Both lists are kept as passed in, so selections
 * changed elsewhere appear on the next redraw. addPhotos appends in place, and the caller must
 * notify the adapter for the grid to update.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.FacebookPhoto;
import com.galbeto.sdk.ui.widget.ProgressImageSwitcher;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

public class FacebookPhotoAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

  private LayoutInflater inflater;
  private List<FacebookPhoto> photos, selectedPhotos;
  
  public FacebookPhotoAdapter(Context context, List<FacebookPhoto> photos, List<FacebookPhoto> selectedPhotos) {
    this.inflater = LayoutInflater.from(context);
    this.photos = photos;
    this.selectedPhotos = selectedPhotos;
  }
  
  @Override public int getCount() {
    return photos.size();
  }

  @Override public Object getItem(int i) {
    return photos.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    final FacebookPhotoHolder holder;
    // Only a fresh cell inflates its layout and looks up its two views; a recycled cell takes its
    // cached holder back from the tag.
    if (convertView == null) {
      holder = new FacebookPhotoHolder();
      convertView = inflater.inflate(LayoutResourceIds.fb_upload_photo_grid_item, parent, false);
      holder.photoView = (ProgressImageSwitcher) convertView.findViewById(ViewIds.photo);
      holder.checkMark = (ImageView) convertView.findViewById(ViewIds.check_mark);
      convertView.setTag(holder);
    } else {
      holder = (FacebookPhotoHolder) convertView.getTag();
    }
    // contains relies on FacebookPhoto.equals and scans the selected list once for every cell
    // drawn.
    boolean checked = selectedPhotos.contains(photos.get(position));
    setCheckState(holder.checkMark, checked);
    
    String url = photos.get(position).getUrl();
    // The URL is tagged on the image view before loading, so the view carries the URL it was last
    // asked to show.
    holder.photoView.setTag(url);
    holder.photoView.loadUrl(url);
    return convertView;
  }

  @Override public View getHeaderView(int position, View convertView, ViewGroup parent) {
    final AlbumHeaderHolder holder;
    if (convertView == null) {
      holder = new AlbumHeaderHolder();
      convertView = inflater.inflate(LayoutResourceIds.fb_upload_photo_album_name, parent, false);
      holder.albumNameView = (TextView) convertView.findViewById(ViewIds.album_name);
      convertView.setTag(holder);
    } else {
      holder = (AlbumHeaderHolder) convertView.getTag();
    }
    holder.albumNameView.setText(photos.get(position).getAlbumName());
    return convertView;
  }

  @Override public long getHeaderId(int position) {
    // Photos with the same album id share one header id, and so one album header.
    return photos.get(position).getAlbumId();
  }
  
  public void addPhotos(List<FacebookPhoto> newPhotos) {
    // Appends to the same list the constructor received; nothing here notifies the grid.
    this.photos.addAll(newPhotos);
  }
  
  private void setCheckState(ImageView checkMark, boolean checked) {
    if (checked) {
      checkMark.setImageResource(DrawableIds.checkbox_fb_checked);
    } else {
      checkMark.setImageResource(DrawableIds.checkbox_fb_normal);
    }
  }


}
