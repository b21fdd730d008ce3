/*
 * Supplies the pages of the communications lists pager: a private chats list and a chat rooms
 * list, built whenever the pager asks for an item. Each page is titled from the given string
 * resource ids, and the page count is the number of those ids. The owning lists fragment's mode
 * can pin every position to one list type. Its arguments and flags decide how the private chats
 * list keeps its selection and where it scrolls.
 */
package com.galbeto.sdk.ui.brick.communicationsflat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galbeto.sdk.ui.communications.ChatRoomsFragment;
import com.galbeto.sdk.ui.communications.PrivateChatsFragment;

class CommunicationListsPagerAdapter extends FragmentPagerAdapter {

    final CommunicationListsFragment listsFragment;
    private int[] pageTitleIds;

    public CommunicationListsPagerAdapter(CommunicationListsFragment listsFragment, FragmentManager fm, int[] pageTitleIds) {
        super(fm);
        this.listsFragment = listsFragment;
        this.pageTitleIds = pageTitleIds;
    }

    protected Fragment getFragmentForPosition(int position) {
        Fragment result = null;
        // A single-type mode overrides the requested position. For example, with CHATROOMS_ONLY
        // and one title id, getItem(0) becomes position 1 and yields the rooms list.
        if(listsFragment.mode.equals(CommunicationListsFragment.Mode.CHATROOMS_ONLY)){
            position = 1;
        } else if (listsFragment.mode.equals(CommunicationListsFragment.Mode.PRIVATE_CHATS_ONLY)){
            position = 0;
        }

        // Page 0 holds the private chats, page 1 the chat rooms
        switch (position) {
            case 0:
                result = createPrivateChatsFragment();
                break;
            case 1:
                result = createChatRoomsFragment();
                break;
        }

        return result;
    }

    @NonNull
    private Fragment createChatRoomsFragment() {
        ChatRoomsFragment chatRoomsFragment = new ChatRoomsFragment();
        // The rooms list reports selections to the lists fragment and starts loading rooms as soon
        // as it is created.
        chatRoomsFragment.setRoomSelectionListener(listsFragment);
        chatRoomsFragment.loadRooms();
        return chatRoomsFragment;
    }

    @NonNull
    private Fragment createPrivateChatsFragment() {
        PrivateChatsFragment privateChatsFragment = new PrivateChatsFragment();
        Bundle args = new Bundle();
        // Selection is kept only when the mode isn't locked and selection isn't suppressed. A last
        // selected chat id in the lists fragment's arguments becomes the scroll target, so
        // returning from a chat scrolls back to it.
        args.putBoolean("key_keep_selection", !listsFragment.isModeLocked() && !listsFragment.suppressSelection);
        if (listsFragment.getArguments() != null && listsFragment.getArguments().containsKey("key_last_selected_chat")) {
            args.putString("key_scroll_to_chat", listsFragment.getArguments().getString("key_last_selected_chat"));
        }
        privateChatsFragment.setArguments(args);
        return privateChatsFragment;
    }

    @Override
    public Fragment getItem(int pos) {
        return getFragmentForPosition(pos);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listsFragment.getString(pageTitleIds[position]).toUpperCase();
    }

    @Override
    public int getCount() {
        return pageTitleIds.length;
    }
}
