package com.galbeto.sdk.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ChatStateChangedEvent;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.ui.FragmentMediator;
import com.galbeto.sdk.ui.activity.BaseActivity;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.util.NotificationHelper;

import de.greenrobot.event.EventBus;

/**
 * The base of the app's fragments: inflates the layout a subclass names (0: the subclass inflates
 * its own), and registers with the app's bus and the network manager while started.
 */
public class BaseFragment extends Fragment {

    protected BaseActivity baseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baseActivity = (BaseActivity) context;
    }

    /**
     * A screen of its own (in the content container) sets up the main activity's action bar.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getId() == ViewIds.content_container && getActivity() instanceof MainActivity) {
            initActionBar();
        }
    }

    protected void initActionBar() {
        baseActivity.setSupportActionBar((Toolbar) baseActivity.findViewById(ViewIds.toolbar));
    }

    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return getContentLayoutId();
    }

    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        return layoutId == 0 ? null : inflater.inflate(layoutId, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        getEventBus().register(this);
        getApp().getNetworkManager().register(this);
    }

    /**
     * A screen of its own (in the content container) sets the main activity's toolbar and drawer
     * as it asks, and its page is tracked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getId() == ViewIds.content_container && getActivity() instanceof MainActivity) {
            MainActivity activity = getMainActivity();
            Toolbar toolbar = (Toolbar) activity.findViewById(ViewIds.toolbar);
            toolbar.setVisibility(isFullScreen() || hasCustomToolbar() ? View.GONE : View.VISIBLE);
            if (getToolbarTitle() != null) {
                toolbar.setTitle(getToolbarTitle());
            }
            activity.setDrawerLocked(isDrawerLocked());
        }
        // A fragment with its own toolbar makes it the activity's action bar while resumed; home
        // is up.
        if (isCustomActionBar() && getToolbar() != null) {
            getMainActivity().setSupportActionBar(getToolbar());
            getMainActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getTrackingPage() != null) {
            getApp().getAnalyticsManager().trackPage(getTrackingPage());
        }
    }

    @Override
    public void onStop() {
        getEventBus().unregister(this);
        getApp().getNetworkManager().unregister(this);
        super.onStop();
    }

    public boolean onBackPressed() {
        return handleBackPressed();
    }

    public boolean handleBackPressed() {
        return false;
    }

    /** A tab's first screen. */
    protected boolean isTabRoot() {
        return false;
    }

    public String getTitle() {
        return null;
    }

    public String getScreenName() {
        return getClass().getSimpleName();
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isDrawerLocked() {
        return false;
    }

    /** A screen whose own toolbar is the action bar while it is resumed has a toolbar of its own. */
    public boolean hasCustomToolbar() {
        return isCustomActionBar() && getToolbar() != null;
    }

    public Toolbar getToolbar() {
        return null;
    }

    protected GATracking.Pages getTrackingPage() {
        return getGaPage();
    }

    /**
     * The page tracked for this screen (null: none): the other name of getTrackingPage.
     */
    protected GATracking.Pages getGaPage() {
        return null;
    }

    /**
     * Whether the screen offers a way back.
     */
    public boolean allowsBack() {
        return false;
    }

    public DatingApplication getApp() {
        return (DatingApplication) getActivity().getApplication();
    }

    public DatingApplication getDatingApplication() {
        return getApp();
    }

    public DatingApplication getApplication() {
        return getApp();
    }

    public EventBus getEventBus() {
        return getApp().getEventBus();
    }

    public FragmentMediator getFragmentMediator() {
        return getApp().getFragmentMediator();
    }

    public FragmentMediator getFragmentFactory() {
        return getApp().getFragmentFactory();
    }

    public FragmentMediator getNavigator() {
        return getFragmentMediator();
    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public void onPause() {
        if (isCustomActionBar() && getToolbar() != null) {
            getMainActivity().setSupportActionBar((Toolbar) baseActivity.findViewById(ViewIds.toolbar));
        }
        super.onPause();
    }

    public boolean isCustomActionBar() {
        return false;
    }

    public MainActivity getHostActivity() {
        return getMainActivity();
    }

    /** A screen's saved state; each screen calls it once, where its own code needs the state. */
    protected void restoreState(Bundle savedInstanceState) {
    }

    public String getToolbarTitle() {
        return null;
    }

    protected int getCustomToolbarOffset() {
        return 0;
    }

    public NotificationHelper getNotificationHelper() {
        return new NotificationHelper(getActivity());
    }

    /**
     * Every fragment has this handler, so the bus (EventBus 2) always takes it as a subscriber.
     */
    public void onEvent(ChatStateChangedEvent event) {
    }
}
