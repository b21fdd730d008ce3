/*
 * Builds the pages of a tabbed pager from a string array resource. The array's length is the page
 * count and each entry is a page's title. An entry's index picks which fragment the application's
 * fragment factory creates: the activities list for 0 and the who-liked-me screen for 1.
 */
package com.galbeto.sdk.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galbeto.sdk.AppStringArrays;
import com.galbeto.sdk.DatingApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivitiesPagerAdapter extends FragmentPagerAdapter {

  private DatingApplication app;
  private List<String> titles = new ArrayList<>();

  public ActivitiesPagerAdapter(FragmentManager fm, DatingApplication datingApplication) {
    super(fm);
    this.app = datingApplication;
    // Arrays.asList gives a fixed-size list backed by the resource array.
    titles = Arrays.asList(datingApplication.getResources().getStringArray(AppStringArrays.activities_titles));
  }


  @Override
  public Fragment getItem(int position) {
    Fragment result = null;
    switch (titles.indexOf(titles.get(position))) {
      case 0:
        result = app.getFragmentFactory().createActivitiesListFragment();
        break;
      case 1:
        result = app.getFragmentFactory().createWhoLikedMeFragment();
        break;
    }
    return result;
  }

  @Override
  public int getCount() {
    return titles.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
