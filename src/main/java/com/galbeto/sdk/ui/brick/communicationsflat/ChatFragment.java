/*
 * Hosts one chat in the chat container, chosen from the parcelable "show_chat" argument, which
 * must be present. A room chat gets a RoomChatFragment with the same arguments. Any other chat
 * gets the mediator's chat info fragment for the user's profile, which it can show at once when
 * the user manager already has that profile. Otherwise it requests the profile from the network,
 * tagged with the chat id. onServerAction shows the child once a matching successful reply
 * arrives.
 */
package com.galbeto.sdk.ui.brick.communicationsflat;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.fragment.BaseFragment;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;

/**
 * Holds the chat named in "show_chat": a room's chat, or the mediator's chat with the user (whose
 * profile is asked of the server when not loaded yet).
 */
public class ChatFragment extends BaseFragment {

    private CommunicationsChat chat;

    @Override
    protected int getContentLayoutId() {
        return LayoutResourceIds.fragment_chat;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before the restore check so onServerAction can still match replies after a restore.
        chat = getArguments().getParcelable("show_chat");
        if (savedInstanceState != null) {
            // On restore the child fragment manager brings the child back itself; adding one again
            // would replace it.
            return;
        }
        if (chat.getType() == CommunicationsChat.ChatType.ROOM) {
            RoomChatFragment room = new RoomChatFragment();
            room.setArguments(getArguments());
            showChild(room);
        } else {
            Profile profile = getDatingApplication().getUserManager().findProfile(chat.getChatId());
            if (profile != null) {
                showChild(getFragmentMediator().createChatInfo(profile));
            } else {
                // The chat id serves as both the profile id and the request tag, and
                // onServerAction matches replies on that tag.
                getDatingApplication().getNetworkManager().requestProfile(chat.getChatId(), chat.getChatId());
            }
        }
    }

    public void onServerAction(ProfileAction action) {
        // Only a successful reply for this chat is used, and only while the container is still
        // empty, so an existing child is never replaced.
        if (chat.getChatId().equals(action.getTag()) && action.isSuccess()
                && getChildFragmentManager().findFragmentById(ViewIds.chat_container) == null) {
            showChild(getFragmentMediator().createChatInfo(action.getData()));
        }
    }

    private void showChild(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(ViewIds.chat_container, fragment).commit();
    }

    @Override
    public boolean handleBackPressed() {
        Fragment child = getChildFragmentManager().findFragmentById(ViewIds.chat_container);
        // Returns false when there is no child or the child is not a BaseFragment, letting the
        // back press go on.
        return child instanceof BaseFragment && ((BaseFragment) child).onBackPressed();
    }
}
