/*
 * Base screen for one chat. It inflates the chat layout, places a sender section from the view
 * factory, and wires a RecyclerView with an adapter and presenter supplied by subclasses. While
 * started it listens for API messages and shows a connecting notice, which a socket-connected
 * message hides. The abstract hooks run in a fixed order in onActivityCreated: restoreState, then
 * view setup (adapter, presenter), then loadData.
 */
package com.galbeto.sdk.ui.communications;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ChatStateChangedEvent;
import com.galbeto.sdk.presenter.SenderPresenter;
import com.galbeto.sdk.ui.animation.UnreadMessagesCounterAnimation;
import com.galbeto.sdk.ui.decoration.HorizontalDividerDecoration;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.widget.SenderSection;

import tn.network.core.models.messages.SocketConnectedMessage;

public abstract class ActiveChatFragment extends BaseFragment {
	protected RecyclerView recyclerView;
	protected ActiveChatAdapter adapter;
	protected SenderSection senderSection;
	protected UnreadMessagesCounterAnimation unreadCounter;
	protected LinearLayoutManager layoutManager;
	protected String chatId;
	/**
	 * Routes unread-counter clicks to onSendClicked.
	 */
	private View.OnClickListener sendClickListener = new ChatActionClickListener(this);
	/**
	 * Reports every bound message to onMessageSelected.
	 */
	private CommunicationsMessageListener messageListener = new ChatMessageListener(this);

	@Override
	protected int getContentLayoutId() {
		return 0;
	}

	protected abstract void onSendClicked();

	protected abstract void onMessageSelected(CommunicationsMessage message);

	protected abstract ActiveChatAdapter createAdapter();

	protected abstract void loadData();

	protected abstract SenderPresenter createPresenter();

	protected abstract void restoreState(Bundle savedInstanceState);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutResourceIds.fragment_communications_active_chat, container, false);
		initSenderSection(view);
		return view;
	}

	protected void initSenderSection(View view) {
		FrameLayout senderSectionLayout = (FrameLayout) view.findViewById(ViewIds.chat_room_edit_block);
		senderSection = getDatingApplication().getViewFactory().createSenderSection(getMainActivity());
		senderSectionLayout.addView(senderSection);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Order matters: state is restored before views are built, and the adapter exists before
	 * loadData fills it.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		restoreState(savedInstanceState);
		setupViews();
		loadData();
	}

	/**
	 * Shows the connecting notice at once when offline; onApiMessage hides it later.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (!getDatingApplication().getNetworkManager().isConnected()) {
			showConnectingNotification();
		}
		getDatingApplication().getNetworkManager().registerApiListener(this);
	}

	@Override
	public void onPause() {
		senderSection.onPause();
		super.onPause();
	}

	/**
	 * Posts a refresh to the view's queue that reaches hideConnectingNotification, which acts only
	 * if the fragment is resumed when it runs.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (getView() != null) {
			getView().post(new RefreshRunnable(this));
		}
		getDatingApplication().getNetworkManager().unregisterApiListener(this);
	}

	@Override
	public void onDestroyView() {
		// The chat's connecting notice goes when the chat is left.
		getNotificationHelper().hideNotification("Connection");
		super.onDestroyView();
	}

	private void showConnectingNotification() {
		getNotificationHelper().showNotification("Connection",
				getString(StringIds.notification_connecting));
	}

	/**
	 * Posts the hide to the UI thread, so callers may be on any thread; nothing happens while the
	 * fragment is not resumed.
	 */
	protected void hideConnectingNotification() {
		if (isResumed()) {
			getActivity().runOnUiThread(new ConnectionHideRunnable(this));
		}
	}

	/**
	 * Needs getView() and the sender section from onCreateView. The recycler view is set up before
	 * the presenter and the unread counter.
	 */
	protected void setupViews() {
		setupRecyclerView();
		senderSection.setPresenter(createPresenter());
		TextView unreadCountView = (TextView) getView().findViewById(ViewIds.unread_messages_count);
		unreadCounter = new UnreadMessagesCounterAnimation(unreadCountView, sendClickListener);
	}

	public void onApiMessage(SocketConnectedMessage action) {
		hideConnectingNotification();
	}

	/**
	 * stackFromEnd fills the list from the bottom, so the last messages sit next to the sender
	 * section. The message listener is attached only after the subclass has supplied the adapter.
	 */
	protected void setupRecyclerView() {
		recyclerView = (RecyclerView) getView().findViewById(ViewIds.conversation_list);
		adapter = createAdapter();
		recyclerView.setAdapter(adapter);
		layoutManager = new LinearLayoutManager(getDatingApplication());
		layoutManager.setStackFromEnd(true);
		recyclerView.setLayoutManager(layoutManager);
		int height = getResources().getDimensionPixelOffset(DimenIds.ActiveChat_HorizontalDivider_Height);
		recyclerView.addItemDecoration(new HorizontalDividerDecoration(height));
		adapter.setMessageListener(messageListener);
	}

	/**
	 * When the chat becomes locked, drops any typed text and closes the keyboard; unlock events
	 * change nothing here.
	 */
	@Override
	public void onEvent(ChatStateChangedEvent event) {
		if (getDatingApplication().getChatStateManager().isChatLocked()) {
			senderSection.clearInput();
			getMainActivity().hideSoftInput();
		}
	}

}
