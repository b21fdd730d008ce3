/*
 * Runs a swipe-card screen. A card stack shows users, and possibly payment cards, from the shared
 * LikeOrNotManager. Swipes, hint-button taps and action-section clicks become like, skip, wink and
 * chat calls. The manager is restored in onCreate and registered as receiving callbacks from this
 * fragment once the views exist in onViewCreated. It is asked to load users in onActivityCreated,
 * and it reports back through onUsersLoaded, onDataChanged, setEmptyState and the progress
 * methods. Touch, swipe, page and click handling lives in separate Bdu* objects, each built with
 * this fragment; the package-private fields and final methods are reachable by them. The
 * expanded-profile flag and the toolbar and card stack heights survive recreation through the
 * state bundle.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.BusEventChangeProgressVisibility;
import com.galbeto.sdk.events.ChangeNavigationVisibilityEvent;
import com.galbeto.sdk.manager.LikeOrNotManager;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileViewListener;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.adapter.LikeOrNotCardAdapter;
import com.galbeto.sdk.ui.widget.ActionClickListener;
import com.galbeto.sdk.ui.widget.LikeOrNotPaymentCardBdu;
import com.galbeto.sdk.ui.widget.LikeOrNotUserCardBdu;
import com.galbeto.sdk.ui.widget.PagerIndicatorScroll;
import com.galbeto.sdk.ui.widget.SearchUserActionsSection;
import com.galbeto.sdk.ui.widget.SearchUserActionsSectionBDU;
import com.galbeto.sdk.ui.widget.VerticalViewPager;
import com.galbeto.sdk.ui.widget.cardstack.CardStack;
import com.galbeto.sdk.ui.widget.cardstack.CardSwipeCallbackBase;
import com.galbeto.sdk.ui.widget.cardstack.CardUtils;
import com.galbeto.sdk.util.AgeUtils;

import java.util.List;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.SendWinkAction;

public class LikeOrNotFragmentBDU extends BaseFragment implements com.galbeto.sdk.contract.likeornot.LikeOrNotCallbacks {

    /**
     * Labels the progress show and hide events this fragment posts, so both halves of a pair carry
     * the same tag.
     */
    private final static String TAG = LikeOrNotFragmentBDU.class.getName();

    private LinearLayout emptyView;
    private LikeOrNotCardAdapter adapter;
    private TextView navigateButton;

    View skipButton;
    View likeButton;
    com.galbeto.sdk.ui.widget.cardstack.CardStack cardStackView;
    /**
     * Passed to collapseCard with toolbarHeight when an expanded card is collapsed, and kept
     * across recreation through the saved state.
     */
    int cardStackHeight;
    private VerticalViewPager photoPager;
    private View rootView;
    /**
     * True while the top user card is shown expanded. While it is set, card swiping is disabled
     * and the action section is visible; resetCard clears it.
     */
    boolean profileExpanded;
    int toolbarHeight;
    int touchSlop;
    PagerIndicatorScroll pagerIndicator;
    LikeOrNotManager likeOrNotManager;
    com.galbeto.sdk.util.images.PhotoPreloader photoPreloader;
    SearchUserActionsSectionBDU searchUserActionsSection;
    int screenWidth;
    int hintButtonWidth;

    /**
     * Home X positions of the two hint buttons, which resetCards moves them back to.
     */
    float likeButtonStartX;
    float skipButtonStartX;

    float likeButtonFollowX;
    float skipButtonFollowX;
    float followStartDistance;
    float hintButtonScale;
    float lastTouchX;
    float lastTouchY;

    private View touchInterceptor;

    /**
     * The listeners are built once per fragment instance, so the same objects are reattached
     * whenever initViews runs again.
     */
    private View.OnTouchListener touchListener = new BduCardTouchListener(this);
    private CardSwipeCallbackBase cardStackListener = new BduCardSwipeCallback(this, 200);
    private ViewPager.OnPageChangeListener pageChangeListener = new BduPageChangeListener(this);
    ActionClickListener actionsListener = new BduActionClickDispatcher(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system touch slop in pixels for this display, read once per creation.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        screenWidth = AgeUtils.getScreenWidth(getContext());
        likeOrNotManager = getDatingApplication().getLikeOrNotManager();
        // The manager is restored before the preloader is built, so the preloader starts from the
        // restored user list.
        likeOrNotManager.restoreState(savedInstanceState);
        photoPreloader = new com.galbeto.sdk.util.images.PhotoPreloader(getDatingApplication(), likeOrNotManager.getUsers());
        // The bundle is null on first creation, and these fields then keep their defaults of false
        // and 0. The keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            profileExpanded = savedInstanceState.getBoolean("profileExpandedKey");
            toolbarHeight = savedInstanceState.getInt("toolbarHeightKey");
            cardStackHeight = savedInstanceState.getInt("cardStackHeightKey");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDatingApplication().getTrackingManager().trackPageView(GATracking.Pages.LIKE_OR_NOT);
        // Runs on every activity creation. The callbacks are already registered because
        // onViewCreated comes first in the fragment lifecycle.
        likeOrNotManager.loadUsers(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept for the fragment's lifetime. A recreated view reuses the same
        // widgets, and onViewCreated runs initViews on them again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
        }
        return rootView;
    }


    /**
     * Looks everything up through getView(), so it must run only after onCreateView has returned,
     * as it does from onViewCreated.
     */
    private void initViews() {
        cardStackView = (CardStack) getView().findViewById(ViewIds.card_container);
        cardStackView.setCardScaleStep(80.0f);
        cardStackView.setAnimationSpeed(500);
        cardStackView.setReverseStacking(false);
        searchUserActionsSection = (SearchUserActionsSectionBDU) getView().findViewById(ViewIds.user_profile_search_actions);
        searchUserActionsSection.setActionClickListener(actionsListener);
        // The expanded layout is restored here only when an adapter already exists. On a fresh
        // instance the adapter is null and the stack starts collapsed, even if profileExpanded
        // came back true; onUsersLoaded then expands the card once cards exist.
        if (adapter != null && profileExpanded) {
            searchUserActionsSection.setVisibility(View.VISIBLE);
            searchUserActionsSection.backgroundView.setVisibility(View.VISIBLE);
            searchUserActionsSection.buttonsView.setVisibility(View.VISIBLE);
            cardStackView.setTouchEnabled(false);
        } else {
            searchUserActionsSection.setVisibility(View.INVISIBLE);
            cardStackView.setTouchEnabled(true);
        }

        emptyView = (LinearLayout) getView().findViewById(ViewIds.like_or_not_empty_view);
        navigateButton = (TextView) getView().findViewById(ViewIds.navigate_from_like_or_not_button);
        navigateButton.setOnClickListener(new BduNavigateClickListener(this));
        cardStackView.setSwipeListener(cardStackListener);
        // The skip hint swipes left (skip), the like hint swipes right (like).
        skipButton = getView().findViewById(ViewIds.skip_button);
        skipButton.setOnClickListener(new BduSkipClickListener(this));
        likeButton = getView().findViewById(ViewIds.like_button);
        likeButton.setOnClickListener(new BduLikeClickListener(this));
        // A new layout listener is added on each run of initViews.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new BduLayoutListener(this));
        // Once the swipe hint has been recorded as shown, the hint buttons stay hidden.
        if (getDatingApplication().getPreferenceManager().isSwipeHintShown()) {
            setButtonsVisible(false);
        }
        touchInterceptor = getView().findViewById(ViewIds.touch_interceptor);
        touchInterceptor.setOnTouchListener(touchListener);
    }

    /**
     * Returns both hint buttons to their home position, full opacity and scale 1, then hides them.
     * It also records the hint as shown, so later setButtonsVisible(!isSwipeHintShown()) calls
     * keep them hidden.
     */
    final void resetCards() {
        skipButton.setX(skipButtonStartX);
        likeButton.setX(likeButtonStartX);
        skipButton.setAlpha(1);
        likeButton.setAlpha(1);
        skipButton.setScaleX(1);
        skipButton.setScaleY(1);
        likeButton.setScaleX(1);
        likeButton.setScaleY(1);
        setButtonsVisible(false);
        getDatingApplication().getPreferenceManager().setSwipeHintShown();
    }

    final void setButtonsVisible(boolean visible) {
        skipButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        likeButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Set after initViews, so callbacks that touch the card stack, empty view or touch
        // interceptor find them already looked up.
        likeOrNotManager.setCallbacks(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Navigation is hidden for as long as the fragment is started and shown again in onStop.
        getDatingApplication().getEventBus().post(new ChangeNavigationVisibilityEvent(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        likeOrNotManager.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDatingApplication().getEventBus().post(new ChangeNavigationVisibilityEvent(true));
        photoPreloader.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Posts a hide so a progress indicator shown by this fragment is not left on screen after
        // detach.
        setProgressVisible(false);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_like_or_not_bdu;
    }

    @Override
    public String getTitle() {
        return getString(StringIds.side_navigation_like_or_not);
    }

    @Override
    protected GATracking.Pages getGaPage() {
        return GATracking.Pages.LIKE_OR_NOT;
    }

    /**
     * For a user card, the page indicator is reset, the card's photo pager is wired to the page
     * listener and the wink button shows the user's state. For a payment card, the manager records
     * that the card was shown.
     */
    private void updateCardViews() {
        // The stack has no top view when it holds no cards; then nothing is updated.
        View topCard = cardStackView.getTopView();
        if (topCard == null) {
            return;
        }
        if (topCard instanceof LikeOrNotUserCardBdu) {
            pagerIndicator = ((PagerIndicatorScroll) topCard.findViewById(ViewIds.pager_indicator_scroll));
            // The indicator shared by the fragment is repointed at the new top card and reset to
            // zero pages on page 0.
            pagerIndicator.setPageCount(0);
            pagerIndicator.setLastPage(0);
            photoPager = (VerticalViewPager) topCard
                    .findViewById(ViewIds.vertical_photo_pager);
            // The same page listener object is added to each top card's photo pager in turn.
            photoPager.addOnPageChangeListener(pageChangeListener);
            // The wink button shows the state of the user now on top.
            Profile profile = getDatingApplication().getUserManager().getProfile(likeOrNotManager.getCurrentUser());
            if (profile.getButtons() != null)
                searchUserActionsSection.winkButton.setSelected(profile.getButtons().getWink().isActivated());
            searchUserActionsSection.updateButtons();
        } else if (topCard instanceof LikeOrNotPaymentCardBdu) {
            likeOrNotManager.setPaymentCardShown(true);
        }
    }

    @Override
    public void onPhotoChanged(int photoIndex) {
        // The index of the photo is not used. Preloading is keyed on the manager's current card
        // position.
        photoPreloader.preload(likeOrNotManager.getCurrentPosition());
    }

    @Override
    public void setCardStackPosition(int position) {
        cardStackView.setCurrentIndex(position);
    }

    @Override
    public void onUsersLoaded(List<LikeOrNotUser> users) {
        // The adapter is created only on the first load. Later loads keep it and only replace its
        // profile view listener.
        if (adapter == null) {
            adapter = new LikeOrNotCardAdapter(getContext());
            adapter.setUsers(likeOrNotManager.getUsers());
        }
        adapter.setProfileViewListener(createAdapterListener());
        // The adapter is attached only when the stack has none or an empty one, so a reload into a
        // filled stack does not reset its position.
        if (cardStackView.getAdapter() == null || cardStackView.getAdapter().getCount() == 0) {
            cardStackView.setAdapter(adapter);
        }

        // Restores an expanded profile after recreation. The top card is expanded, the action
        // section shown, swiping disabled and the hint buttons hidden, as in the expanded branch
        // of initViews.
        if (this.profileExpanded) {
            ((LikeOrNotUserCardBdu)cardStackView.getTopView()).expandCard();
            searchUserActionsSection.backgroundView.setVisibility(View.VISIBLE);
            searchUserActionsSection.buttonsView.setVisibility(View.VISIBLE);
            searchUserActionsSection.updateButtons();
            searchUserActionsSection.setVisibility(View.VISIBLE);
            searchUserActionsSection.relayout(50);
            cardStackView.setTouchEnabled(false);
            setButtonsVisible(false);
        }
        
        photoPreloader.setUsers(likeOrNotManager.getUsers());
        // Wink state is synced for the shown user, the first too. Past the end or on the payment
        // card the wink button is left as it is.
        if (likeOrNotManager.getCurrentPosition() < likeOrNotManager.getUsers().size() && !likeOrNotManager.getCurrentUser().isPayment()) {
            final Profile profile = getDatingApplication().getUserManager().getProfile(likeOrNotManager.getCurrentUser());
            if (profile.getButtons() != null) {
                searchUserActionsSection.winkButton.setSelected(profile.getButtons().getWink().isActivated());
                // Once a wink is active the button stays selected and no longer takes clicks.
                searchUserActionsSection.winkButton.setClickable(!profile.getButtons().getWink().isActivated());
            }
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            getDatingApplication().getEventBus().post(BusEventChangeProgressVisibility.show(TAG));
        } else {
            getDatingApplication().getEventBus().post(BusEventChangeProgressVisibility.hide(TAG));
        }
    }

    @Override
    public void setEmptyState(boolean empty) {
        if (empty) {
            if (profileExpanded) {
                // An expanded profile gets a back press first, before the empty view is shown.
                getActivity().onBackPressed();
            }
            // Hint buttons reappear on an empty stack unless the hint was already recorded as
            // shown. A non-empty state leaves them as they are.
            setButtonsVisible(!getDatingApplication().getPreferenceManager().isSwipeHintShown());
        }
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The empty view and the touch interceptor swap visibility, so drags are caught only while
        // there are cards.
        touchInterceptor.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showProgress(boolean visible) {
        setProgressVisible(visible);
    }

    final void swipeLeft() {
        // Animates the stack's top card out toward the top left. The manager is not told here.
        cardStackView.swipe(CardUtils.Direction.DIRECTION_TOP_LEFT);
    }

    final void swipeRight() {
        cardStackView.swipe(CardUtils.Direction.DIRECTION_TOP_RIGHT);
    }

    final void onLikeClicked() {
        // The manager advances before updateCardViews, so the views read the new current user. The
        // stack is then reset.
        likeOrNotManager.like();
        updateCardViews();
        cardStackView.reset(false);
    }

    final void onSkipClicked() {
        likeOrNotManager.skip();
        updateCardViews();
        cardStackView.reset(false);
    }

    @Override
    public void onUserChanged(LikeOrNotUser user) {

    }

    @Override
    public String getScreenName() {
        return "LIKE_OR_NOT";
    }


    @Override
    public void onDataChanged() {
        photoPreloader.preload(likeOrNotManager.getCurrentPosition());
        adapter.setUsers(likeOrNotManager.getUsers());
        if (cardStackView.getCurrentIndex() == 0 || !profileExpanded)
            cardStackView.reset(false);
    }

    @Override
    public void onDataRefreshed() {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void trackRemarketing(boolean need) {
        if (need) {
            // A remarketing placement is shown only when the manager asks for it.
            getDatingApplication().getRemarketingManager().showPlacement(RemarketingManager.RemarketingPlacement.LIKE_OR_NOT, getDatingApplication().getUserManager().getCurrentUser(), true);
        }
    }

    @Override
    public void onAvailabilityChanged() {

    }

    @Override
    public void trackPaymentBanner() {
        // Zone and label are set before startPayment so the payment is attributed to this screen.
        // Three click events are tracked in between.
        getDatingApplication().getPaymentManager().setPaymentZone(PaymentZone.LIKE_OR_NOT);
        getDatingApplication().getPaymentManager().setPaymentLabel(GATracking.Label.PAYMENT_FROM_LIKE_OR_NOT);
        getDatingApplication().getTrackingManager().trackCustomEvent(GATracking.CustomEvent.LIKEORNOT_CLICK_PAYBANNER_OK);
        getDatingApplication().getTrackingManager().trackCustomEvent(GATracking.CustomEvent.VIA_LIKEGALLERY_OK);
        getDatingApplication().getTrackingManager().trackCustomEvent(GATracking.CustomEvent.VIA_PAYMENT_TRACK);
        getDatingApplication().getPaymentManager().startPayment(PaymentZone.LIKE_OR_NOT);
    }

    @Override
    public boolean handleBackPressed() {
        // The back press is consumed only when an expanded user card is on top. That card, and the
        // next one if it is a user card, are collapsed; otherwise base handling applies.
        if (cardStackView.getTopView() instanceof LikeOrNotUserCardBdu) {
            LikeOrNotUserCardBdu v = ((LikeOrNotUserCardBdu)cardStackView.getTopView());
            if (profileExpanded) {
                resetCard(v);
                if (cardStackView.getNextView() instanceof LikeOrNotUserCardBdu) {
                    resetCard((LikeOrNotUserCardBdu)cardStackView.getNextView());
                }
                return true;
            }
        }
        return super.handleBackPressed();
    }

    final void swipeCard(boolean liked) {
        // Past the end of the list there is nothing to swipe. Example: with 10 users at position
        // 10, a back press is issued instead.
        if (likeOrNotManager.getCurrentPosition() >= likeOrNotManager.getUsers().size()) {
            getActivity().onBackPressed();
            return;
        }

        if (liked) {
            swipeRight();
        } else {
            swipeLeft();
        }
        // A payment card on top is only animated away. No user-card swipe or next-card handling
        // follows.
        if (cardStackView.getTopView() instanceof LikeOrNotPaymentCardBdu) {
            return;
        }
        ((LikeOrNotUserCardBdu)cardStackView.getTopView())
                .swipeCard(liked ? CardUtils.Direction.DIRECTION_TOP_RIGHT : CardUtils.Direction.DIRECTION_TOP_LEFT);

        // With no card behind the swiped one, the stack is now empty.
        if (cardStackView.getNextView() == null) {
            setEmptyState(true);
        } else {
            // a payment card next in line is skipped over
            if (cardStackView.getNextView() instanceof LikeOrNotPaymentCardBdu) {
                LikeOrNotPaymentCardBdu payCard = (LikeOrNotPaymentCardBdu) cardStackView.getNextView();
                // The stack index and the manager position move forward together so they keep
                // pointing at the same card, and the payment card is hidden.
                cardStackView.setCurrentIndex(cardStackView.getCurrentIndex() + 1);
                likeOrNotManager.setCurrentPosition(likeOrNotManager.getCurrentPosition() + 1);
                payCard.setVisibility(View.GONE);
            }
            ((LikeOrNotUserCardBdu)cardStackView.getNextView()).onMovedToTop();
            searchUserActionsSection.updateButtons();
            searchUserActionsSection.relayout(50);
        }
    }

    final void onWinkClicked() {
        // The user is read from the list at the current position, so the position must be within
        // the list.
        final LikeOrNotUser likeOrNotUser = likeOrNotManager.getUsers().get(likeOrNotManager.getCurrentPosition());

        Profile profile = getDatingApplication().getUserManager().getProfile(likeOrNotUser);

        getDatingApplication().getTrackingManager().trackEvent(GATracking.Category.USER_PROFILE, GATracking.Action.CLICK, GATracking.Label.USER_ACTION_WINK);
        // The outcome arrives later through onServerAction(SendWinkAction).
        getDatingApplication().getUserActionsManager().sendWink(profile);
        trackActionClick(SearchUserActionsSection.TypeClick.Wink);
    }

    final void onChatClicked() {
        final LikeOrNotUser likeOrNotUser = likeOrNotManager.getUsers().get(likeOrNotManager.getCurrentPosition());

        final Profile profile = getDatingApplication().getUserManager().getProfile(likeOrNotUser);

        getDatingApplication().getTrackingManager().trackEvent(GATracking.Category.USER_PROFILE, GATracking.Action.CLICK, GATracking.Label.USER_ACTION_CHAT);
        trackActionClick(SearchUserActionsSection.TypeClick.Chat);

        getDatingApplication().getChatManager().openChat(profile);
    }

    private void trackActionClick(SearchUserActionsSection.TypeClick typeClick) {
        // Maps the click type to a custom event; any other type leaves the event null.
        GATracking.CustomEvent event = null;
        switch (typeClick) {
            case Wink:
                event = GATracking.CustomEvent.SEARCHLIST_CLICK_WINKICON_OK;
                break;
            case Chat:
                event = GATracking.CustomEvent.SEARCHLIST_CLICK_CHATICON_OK;
                break;
        }
        getDatingApplication().getTrackingManager().trackCustomEvent(event);
    }

    private ProfileViewListener createAdapterListener() {
        return new BduTransitionCallback(this);
    }

    /**
     * Collapses an expanded card. It hides the action section, clears profileExpanded, re-enables
     * swiping and restores the hint buttons unless the hint was shown, then collapses the card to
     * the stored heights.
     */
    private void resetCard(LikeOrNotUserCardBdu topCard) {
        searchUserActionsSection.setVisibility(View.INVISIBLE);
        searchUserActionsSection.relayout(50);
        profileExpanded = false;
        cardStackView.setTouchEnabled(true);
        setButtonsVisible(!getDatingApplication().getPreferenceManager().isSwipeHintShown());
        topCard.collapseCard(toolbarHeight, cardStackHeight);
    }

    public void onServerAction(SendWinkAction action) {
        // Results for any user other than the current one are ignored.
        if (action.getUserId().equals(likeOrNotManager.getCurrentUser().getId())) {
            boolean isSent = action.isSuccess();
            Profile profile = getDatingApplication().getUserManager().getProfile(likeOrNotManager.getCurrentUser());
            if (profile.getButtons() != null)
                profile.getButtons().getWink().setActivated(isSent);

            searchUserActionsSection.winkButton.setSelected(isSent);
            // A sent wink leaves the button selected and unclickable. A failed one re-enables it.
            searchUserActionsSection.winkButton.setClickable(!isSent);

            int messageId = isSent ? StringIds.wink_sent_content : StringIds.wink_not_sent_content;

            Toast.makeText(getDatingApplication(), messageId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The expanded card's full profile gives the wink button its user's state.
     */
    public void onServerAction(ProfileAction action) {
        if (action.isSuccess() && profileExpanded && likeOrNotManager.getCurrentUser().getId().equals(action.getUserId())) {
            searchUserActionsSection.winkButton.setSelected(action.getData().getButtons().getWink().isActivated());
            searchUserActionsSection.updateButtons();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putBoolean("profileExpandedKey", profileExpanded);
        outState.putInt("toolbarHeightKey", toolbarHeight );
        outState.putInt("cardStackHeightKey", cardStackHeight);
        super.onSaveInstanceState(outState);
    }

    /**
     * The three states a drag can be in: no drag, a horizontal swipe or a vertical swipe.
     */
    enum CardDragState {IDLE, SWIPE_HORIZONTAL, SWIPE_VERTICAL}
}
