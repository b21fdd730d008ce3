/*
 * Reads the current user from the user manager once, when the view is created, and lists four
 * rows: screen name, gender, birthday and location. All rows share one listener that opens the
 * mediator's own-profile screen, and each row gets the settings_not_set text to use when its value
 * is missing.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.EditableItem;
import com.galbeto.sdk.ui.adapter.EditableItemAdapter;

import java.text.DateFormat;
import java.util.Arrays;

import tn.network.core.models.data.profile.Profile;

/**
 * The signed-in account's values, one editable row each; editing opens the own profile.
 */
public class SettingsFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Profile user = getApp().getUserManager().getCurrentUser();
        View.OnClickListener edit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentMediator().showMyProfile();
            }
        };
        String notSet = getString(StringIds.settings_not_set);
        EditableItemAdapter adapter = new EditableItemAdapter(getActivity());
        // The birthday is formatted in the default locale's date style, and a null birthday is
        // passed as null so the row can fall back to notSet. Gender goes through String.valueOf,
        // so its value is never null.
        adapter.setItems(Arrays.asList(
                new EditableItem(getString(StringIds.settings_screen_name), user.getLogin(), notSet, 0, edit),
                new EditableItem(getString(StringIds.settings_gender), String.valueOf(user.getGender()), notSet, 0, edit),
                new EditableItem(getString(StringIds.settings_birthday), user.getBirthday() == null ? null
                        : DateFormat.getDateInstance().format(user.getBirthday()), notSet, 0, edit),
                new EditableItem(getString(StringIds.settings_location), user.getLocationString(), notSet, 0, edit)));
        RecyclerView list = (RecyclerView) view.findViewById(ViewIds.settings_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }
}
