/*
 * Supplies the views for a like-or-not card stack from a list of users. Entries flagged as payment
 * get a payment card, and every other user gets a user card built from the profile the user
 * manager returns for that user. setUsers only swaps the list, so the caller must notify for the
 * stack to change.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileViewListener;
import com.galbeto.sdk.ui.widget.LikeOrNotPaymentCardBdu;
import com.galbeto.sdk.ui.widget.LikeOrNotUserCardBdu;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.LikeOrNotUser;

/**
 * The like-or-not stack's cards: a user card per user, the payment card in its place.
 */
public class LikeOrNotCardAdapter extends BaseAdapter {

    private final Context context;
    private List<LikeOrNotUser> users = new ArrayList<>();
    private ProfileViewListener profileViewListener;

    public LikeOrNotCardAdapter(Context context) {
        this.context = context;
    }

    public void setUsers(List<LikeOrNotUser> users) {
        // Replaces the list without notifying; getCount and getView read the new list only after
        // notifyDataSetChanged.
        this.users = users;
    }

    public void setProfileViewListener(ProfileViewListener profileViewListener) {
        this.profileViewListener = profileViewListener;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public LikeOrNotUser getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new card.
        LikeOrNotUser user = users.get(position);
        if (user.isPayment()) {
            return new LikeOrNotPaymentCardBdu(context);
        }
        LikeOrNotUserCardBdu card = new LikeOrNotUserCardBdu(context,
                ((DatingApplication) context.getApplicationContext()).getUserManager().getProfile(user));
        // The listener is read as each card is built, so setting it later reaches only the cards
        // built after that.
        card.setProfileListener(profileViewListener);
        return card;
    }
}
