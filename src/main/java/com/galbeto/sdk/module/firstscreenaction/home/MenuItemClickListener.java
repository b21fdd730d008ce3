/*
 * Turns a tapped menu row into its key by its position in the owner's menuKeys and opens it,
 * relying on the rows being built in that list's order.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final LeftMenuFragment owner;

    MenuItemClickListener(LeftMenuFragment leftMenuFragment) {
        owner = leftMenuFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = owner.menuKeys.get(position);
        owner.openMenuItem(item);
    }
}
