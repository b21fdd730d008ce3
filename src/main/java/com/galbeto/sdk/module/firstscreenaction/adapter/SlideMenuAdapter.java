package com.galbeto.sdk.module.firstscreenaction.adapter;

import android.content.Context;

import com.galbeto.sdk.model.SlideMenuItem;
import com.galbeto.sdk.ui.adapter.LeftMenuAdapter;

import java.util.List;

/**
 * The "other" tab's menu rows: the side menu's rows without a header.
 */
public class SlideMenuAdapter extends LeftMenuAdapter {

    public SlideMenuAdapter(Context context, List<SlideMenuItem> items) {
        super(context, items, null);
    }
}
