/*
 * Hosts the communications screen in a single content container and decides what fills it. On a
 * tablet in landscape it installs a two-pane CommunicationsTabletFragment. Otherwise it swaps
 * between a CommunicationListsFragment and a ChatFragment, driven by chat selections that arrive
 * through onChatSelected. currentChat is the shared state: it is saved across recreation, passed
 * to the tablet fragment and used for the toolbar title. chatPaneShown records whether a
 * ChatFragment fills the container, which tells back handling whether to return to the lists.
 */
package com.galbeto.sdk.ui.brick.communicationsflat;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galbeto.sdk.R;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.communications.CommunicationsChat.ChatType;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.util.ScreenUtils;

import tn.network.core.models.data.profile.Profile;

public class CommunicationsFlatFragment extends BaseFragment implements ChatSelectionListener {
    private final String currentChatKey = "key_current_chat";
    private final String tabletFragmentTag = "TAG_COMMUNICATIONS_TABLET";

    /**
     * Null while the lists are shown; set by a selection, a restored state or the chat-to-open
     * argument.
     */
    private CommunicationsChat currentChat;
    /**
     * Only showChatFragment sets this; it is cleared on each activity creation and when back
     * returns to the lists.
     */
    private boolean chatPaneShown;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_communications_content;
    }

    @Override
    protected GATracking.Pages getTrackingPage() {
        return GATracking.Pages.COMMUNICATION;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(currentChatKey, currentChat);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            currentChat = savedInstanceState.getParcelable(currentChatKey);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The saved chat is restored first, so it takes priority over the key_chat_to_open
        // argument.
        restoreState(savedInstanceState);

        CommunicationsChat chatToOpen = null;
        chatPaneShown = false;

        if (currentChat == null) {
            if (getArguments().containsKey("key_chat_to_open")) {
                chatToOpen = getArguments().getParcelable("key_chat_to_open");
                // The argument is removed after it is read, so the requested chat is opened only
                // on the first creation.
                getArguments().remove("key_chat_to_open");
            }
            currentChat = chatToOpen;
        }

        // Tablet landscape takes precedence over the list/chat choice; currentChat is handed to
        // the tablet fragment instead.
        if (ScreenUtils.isTablet(getContext()) && ScreenUtils.isLandscape(getContext())) {
            showTabletFragment();
        } else if (currentChat == null) {
            showChatLists(null);
        } else {
            showChatFragment(currentChat);
        }
    }

    @Override
    public boolean handleBackPressed() {
        getActivity().supportInvalidateOptionsMenu();
        final Bundle arguments = getArguments();
        boolean isSinglePage = arguments.getBoolean("key_disable_rooms", false) || arguments.getBoolean("key_rooms_only", false);
        // Return from an opened chat to the chat lists of a single-type list
        boolean backToLists = chatPaneShown && !arguments.getBoolean("key_communicate_with_user", false)
                && (currentChat.getType() != ChatType.ROOM || !getDatingApplication().getChatRoomsManager().hasSingleRoom())
                && isSinglePage;

        // The flag is computed first, but an open private ChatFragment, found by the tag
        // showChatFragment gave it, gets the first chance to consume back. For example, with
        // key_disable_rooms set and a private chat open, back goes to the lists only if that
        // ChatFragment returns false.
        if (currentChat != null && currentChat.getType() == ChatType.PRIVATE) {
            ChatFragment chatFragment = (ChatFragment) getChildFragmentManager().findFragmentByTag(ChatFragment.class.getSimpleName());
            if (chatFragment != null && chatFragment.isVisible() && chatFragment.handleBackPressed()) {
                return true;
            }
        }

        if (backToLists) {
            if (getResources().getBoolean(R.bool.Communications_ActiveChat_CustomToolbar)) {
                ChatToolbarHelper.resetToolbar(this);
            }
            chatPaneShown = false;
            // The id is captured before currentChat is cleared so the lists can scroll back to the
            // chat just left.
            String chatId = currentChat.getChatId();
            currentChat = null;
            showChatLists(chatId);
            return true;
        }
        return super.handleBackPressed();
    }

    /**
     * Only a single-list host forwards its type filters and the last selected id; otherwise the
     * lists get empty arguments.
     */
    private void showChatLists(@Nullable String lastSelectedChatId) {
        final Bundle arguments = getArguments();
        final CommunicationListsFragment chatListsFragment = new CommunicationListsFragment();
        Bundle args = new Bundle();
        final boolean isSinglePage = arguments.getBoolean("KEY_IS_SINGLE_LIST", false);
        if (isSinglePage) {
            args.putBoolean("key_disable_rooms", arguments.getBoolean("key_disable_rooms", false));
            args.putBoolean("key_rooms_only", arguments.getBoolean("key_rooms_only", false));
            if (lastSelectedChatId != null) {
                args.putString("key_last_selected_chat", lastSelectedChatId);
            }
        }
        chatListsFragment.setArguments(args);
        chatListsFragment.setChatSelectionListener(this);
        // Replaced without a back stack, so returning from a chat is done by handleBackPressed,
        // not by the fragment manager.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.communications_content_container, chatListsFragment)
                .commit();
    }

    private void showTabletFragment() {
        // Looked up by tag so a tablet fragment already restored by the child fragment manager is
        // kept, not replaced, and only given this listener again.
        final CommunicationsTabletFragment f = (CommunicationsTabletFragment) getChildFragmentManager().findFragmentByTag(tabletFragmentTag);
        if (f == null) {
            final CommunicationsTabletFragment tabFragment = new CommunicationsTabletFragment();
            final Bundle args = new Bundle();
            final Bundle arguments = getArguments();
            args.putBoolean("KEY_IS_SINGLE_LIST", arguments.getBoolean("KEY_IS_SINGLE_LIST", false));
            args.putParcelable("key_chat_to_open", currentChat);
            args.putBoolean("key_communicate_with_user", arguments.getBoolean("key_communicate_with_user", false));
            // Type filters are forwarded only when no chat is set; with a chat, the tablet
            // fragment derives the list filter from that chat's type.
            if (currentChat == null) {
                args.putBoolean("key_disable_rooms", arguments.getBoolean("key_disable_rooms", false));
                args.putBoolean("key_rooms_only", arguments.getBoolean("key_rooms_only", false));
            }
            tabFragment.setChatListener(this);
            tabFragment.setArguments(args);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.communications_content_container, tabFragment, tabletFragmentTag)
                    .commit();
        } else {
            // The listener is a plain field set through setChatListener, so a restored tablet
            // fragment needs it set again.
            f.setChatListener(this);
        }
    }

    private void showChatFragment(final CommunicationsChat chat) {
        chatPaneShown = true;
        currentChat = chat;
        ChatFragment f = new ChatFragment();
        Bundle args = new Bundle();
        args.putParcelable("show_chat", chat);
        f.setArguments(args);
        // Tagged with the class simple name so handleBackPressed can find it.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.communications_content_container, f, f.getClass().getSimpleName())
                .commit();
    }

    @Override
    public String getToolbarTitle() {
        // The generic title stays when a private chat's profile is not found.
        String title = getString(R.string.side_navigation_chats);
        if (currentChat == null) {
            // With no chat open, the title is private chats if rooms are disabled, otherwise chat
            // rooms.
            title = getArguments().getBoolean("key_disable_rooms", false) ? getString(R.string.chat_action_private_chats) : getString(R.string.chat_action_chat_rooms);
        } else {
            if (currentChat.getType() == ChatType.ROOM) {
                title = getDatingApplication().getChatRoomsManager().getRoomTitle();
            } else {
                Profile userProfile = getDatingApplication().getProfileManager().findProfile(currentChat.getChatId());
                if (userProfile != null) {
                    title = userProfile.getLogin();
                }
            }
        }
        return title;
    }

    @Override
    public void onChatSelected(CommunicationsChat chat) {
        currentChat = chat;
        // In tablet landscape the chat goes to the tablet fragment installed under its tag;
        // otherwise the ChatFragment replaces the lists.
        if (ScreenUtils.isTablet(getContext()) && ScreenUtils.isLandscape(getContext())) {
            CommunicationsTabletFragment f = (CommunicationsTabletFragment) getChildFragmentManager().findFragmentByTag(tabletFragmentTag);
            f.showChat(chat);
        } else {
            showChatFragment(currentChat);
        }
    }

    @Override
    public String getScreenName() {
        final Bundle args = getArguments();
        // Rooms disabled or a single-user conversation give the private chats name; otherwise
        // rooms-only gives the room name; otherwise the base name is used.
        return args.getBoolean("key_disable_rooms", false)
                || args.getBoolean("key_communicate_with_user", false) ? "COMMUNICATIONS_PRIVATE_CHATS_ONLY"
                : args.getBoolean("key_rooms_only", false) ? "COMMUNICATIONS_ROOM" : super.getScreenName();
    }

    @Override
    protected int getCustomToolbarOffset() {
        // A custom active-chat toolbar needs no offset.
        return getResources().getBoolean(R.bool.Communications_ActiveChat_CustomToolbar) ? 0 : super.getCustomToolbarOffset();
    }
}
