/*
 * Shows the chat lists in a ViewPager: a private chats page and a rooms page, or just one of them.
 * The argument flags choose the mode and the page titles, and the pager adapter builds its pages
 * from those titles. A page listener reacts to page changes. A selected chat goes to the set
 * listener, else to the parent fragment when it is a ChatSelectionListener, else to the mediator,
 * which opens it.
 */
package com.galbeto.sdk.ui.brick.communicationsflat;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.fragment.BaseFragment;

/**
 * The chat lists: private chats and rooms as pages, or one of them ("key_disable_rooms",
 * "key_rooms_only"). A selected chat goes to the listener, else the parent, else the mediator.
 */
public class CommunicationListsFragment extends BaseFragment implements ChatSelectionListener {

    enum Mode {
        ALL, PRIVATE_CHATS_ONLY, CHATROOMS_ONLY
    }

    /**
     * Stays ALL unless an argument flag picks a single list in onActivityCreated.
     */
    Mode mode = Mode.ALL;
    ViewPager viewPager;
    /**
     * Not read in this class.
     */
    boolean suppressSelection;
    private ChatSelectionListener chatSelectionListener;

    @Override
    protected int getContentLayoutId() {
        return LayoutResourceIds.fragment_communication_lists;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be set; a missing flag reads as false.
        Bundle args = getArguments();
        int[] titles = {StringIds.chat_action_private_chats, StringIds.chat_action_chat_rooms};
        // Checked first, so when both flags are set, rooms only wins.
        if (args.getBoolean("key_rooms_only", false)) {
            mode = Mode.CHATROOMS_ONLY;
            titles = new int[]{StringIds.chat_action_chat_rooms};
        } else if (args.getBoolean("key_disable_rooms", false)) {
            mode = Mode.PRIVATE_CHATS_ONLY;
            titles = new int[]{StringIds.chat_action_private_chats};
        }
        viewPager = (ViewPager) getView().findViewById(ViewIds.communication_pager);
        // The page count follows the titles array: two pages in ALL mode and one otherwise.
        viewPager.setAdapter(new CommunicationListsPagerAdapter(this, getChildFragmentManager(), titles));
        viewPager.addOnPageChangeListener(new CommunicationListsPageListener(this));
    }

    boolean isModeLocked() {
        // True whenever only one list is shown.
        return mode != Mode.ALL;
    }

    /** The options of the page shown. */
    void checkParentActionbarCompatCiews(int position) {
        // The position is not used; rebuilding the options menu lets it follow the page being
        // shown.
        getActivity().supportInvalidateOptionsMenu();
    }

    public void setChatSelectionListener(ChatSelectionListener chatSelectionListener) {
        this.chatSelectionListener = chatSelectionListener;
    }

    @Override
    public void onChatSelected(CommunicationsChat chat) {
        if (chatSelectionListener == null && getParentFragment() instanceof ChatSelectionListener) {
            // The parent is cached in the field, so later selections skip this lookup.
            chatSelectionListener = (ChatSelectionListener) getParentFragment();
        }
        if (chatSelectionListener != null) {
            chatSelectionListener.onChatSelected(chat);
        } else {
            // Used only when neither a set listener nor a listening parent exists.
            getFragmentMediator().openChat(chat);
        }
    }
}
