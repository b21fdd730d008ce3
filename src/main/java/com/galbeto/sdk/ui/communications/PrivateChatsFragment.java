/*
 * Shows the chat manager's private chats and keeps them current while started: onStart registers
 * for updates and requests the chats, and onStop unregisters. Each onUpdated reloads the adapter
 * from the manager. If "key_scroll_to_chat" is in the arguments, it scrolls to the matching chat
 * and selects it, then removes the key so later updates leave the position alone. Taps go to the
 * parent fragment, which must implement ChatSelectionListener.
 */
package com.galbeto.sdk.ui.communications;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.manager.UpdateListener;
import com.galbeto.sdk.ui.adapter.rv.swipetodelete.PrivateChatListAdapter;
import com.galbeto.sdk.ui.brick.communicationsflat.ChatSelectionListener;
import com.galbeto.sdk.ui.fragment.BaseFragment;

/**
 * The private chats page: the chats from the server, refreshed while shown; the chat to scroll to
 * and mark, once, comes in "key_scroll_to_chat".
 */
public class PrivateChatsFragment extends BaseFragment implements UpdateListener {

    private PrivateChatListAdapter adapter;
    private RecyclerView list;

    @Override
    protected int getContentLayoutId() {
        return LayoutResourceIds.fragment_communications_private_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        list = (RecyclerView) getView().findViewById(ViewIds.chat_user_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = getDatingApplication().getAdapterFactory().createPrivateChatListAdapter();
        adapter.setChatSelectionListener((ChatSelectionListener) getParentFragment());
        list.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDatingApplication().getChatManager().addUpdateListener(this);
        // The listener is registered before the request, so the resulting update reaches
        // onUpdated.
        getDatingApplication().getChatManager().requestChats();
    }

    @Override
    public void onStop() {
        getDatingApplication().getChatManager().removeUpdateListener(this);
        super.onStop();
    }

    @Override
    public void onUpdated() {
        adapter.setChats(getDatingApplication().getChatManager().getChats());
        String scrollTo = getArguments().getString("key_scroll_to_chat");
        for (int i = 0; scrollTo != null && i < adapter.getItemCount(); i++) {
            if (scrollTo.equals(adapter.getChat(i).getChatId())) {
                list.scrollToPosition(i);
                adapter.setSelectedChat(adapter.getChat(i));
                // Removing the key turns the scroll into a one-time step.
                getArguments().remove("key_scroll_to_chat");
            }
        }
    }
}
