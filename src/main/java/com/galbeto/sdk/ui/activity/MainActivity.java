package com.galbeto.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.AppEvent;
import com.galbeto.sdk.events.ChangeNavigationVisibilityEvent;
import com.galbeto.sdk.events.BusEventChangeProgressVisibility;
import com.galbeto.sdk.manager.AnalyticsManager;
import com.galbeto.sdk.module.leftmenu.bdu.LeftMenuManagerBDU;
import com.galbeto.sdk.module.capture.CapturePhotoFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileGalleryFragment;
import com.galbeto.sdk.ui.FragmentMediator;

import java.util.HashSet;
import java.util.Set;

/**
 * The main screen: a toolbar, a drawer and the content container the mediator shows its
 * fragments in. A signed-out user is sent to the mediator's auth activity.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set by the auth form after a registration: the main screen asks for a photo first.
     */
    public static final String EXTRA_AFTER_REGISTRATION = "after_registration";

    protected Toolbar toolbar;
    private Toolbar actionBarToolbar;
    protected DrawerLayout drawerLayout;
    protected View navigationView;
    protected FragmentMediator mediator;
    protected AnalyticsManager analytics;
    private boolean drawerLockAsked;
    private int navigationHiders;
    private final Set<String> progressTags = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediator = app.getFragmentMediator();
        analytics = app.getAnalyticsManager();
        setContentView(getLayoutId());
        drawerLayout = (DrawerLayout) findViewById(ViewIds.activity_main_root);
        setupToolbar();
        setupDrawer();
        if (savedInstanceState == null) {
            checkSession();
        }
    }

    /**
     * Registered before the restored screens start and unregistered after they stop, so each
     * screen's navigation hide and show both count.
     */
    @Override
    protected void onStart() {
        app.getEventBus().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        app.getEventBus().unregister(this);
    }

    protected int getLayoutId() {
        return LayoutResourceIds.activity_main;
    }

    protected void checkSession() {
        if (!app.getSession().isLoggedIn()) {
            startActivity(new Intent(this, mediator.getAuthActivityClass()));
            finish();
        } else if (getIntent().getBooleanExtra(EXTRA_AFTER_REGISTRATION, false)) {
            mediator.showFragment(new CapturePhotoFragment(), false);
        } else {
            app.getProfileManager().requestOwnProfile();
            app.getMatchesManager().requestMatches();
            app.getWhoLikedMeManager().requestMore();
            // What the home's unread badges read: the chats first, so the notifications' update finds them.
            app.getChatManager().requestChats();
            app.getNotificationManager().requestSavedNotifications();
            mediator.showHome();
        }
    }

    /**
     * Sign-in finishes in the auth activity before this one opens, so none is pending here.
     */
    protected boolean hasPendingAuth() {
        return false;
    }

    protected void setupToolbar() {
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        toolbar.findViewById(ViewIds.menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    protected void setupDrawer() {
        new LeftMenuManagerBDU(this).attach(drawerLayout);
    }

    protected boolean isMenuEnabled() {
        return true;
    }

    /**
     * The drawer stays closed while the shown screen asks so, while a screen that hides the
     * navigation is started, and always where the menu is off.
     */
    public void setDrawerLocked(boolean locked) {
        drawerLockAsked = locked;
        drawerLayout.setDrawerLockMode(locked || navigationHiders > 0 || !isMenuEnabled()
                ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Called when the shown screen changes: the drawer closes.
     */
    public void onNavigationChanged() {
        drawerLayout.closeDrawers();
    }

    public void onEvent(AppEvent event) {
        onNavigationChanged();
    }

    /**
     * The search and like-or-not screens hide the navigation drawer (locked closed) from their
     * start to their stop; several of them (the home's pages) may be started at once.
     */
    public void onEvent(ChangeNavigationVisibilityEvent event) {
        navigationHiders += event.isVisible() ? -1 : 1;
        setDrawerLocked(drawerLockAsked);
    }

    /**
     * After the photo step of a registration: the start screen.
     */
    public void continueAfterRegistration() {
        mediator.showStartScreen();
    }

    public FragmentMediator getMediator() {
        return mediator;
    }

    /**
     * The toolbar that is the action bar now: this activity's, or a screen's own (the home's).
     */
    public Toolbar getToolbar() {
        return actionBarToolbar;
    }

    /**
     * The title the toolbar has now is kept as set, so the window title that comes later doesn't
     * replace a title a screen set on its own toolbar. Where the menu is off, a screen's own
     * toolbar shows this activity's back arrow, which reports home.
     */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(toolbar.getTitle());
        if (!isMenuEnabled() && toolbar != this.toolbar) {
            toolbar.setNavigationIcon(this.toolbar.getNavigationIcon());
        }
        actionBarToolbar = toolbar;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public View getNavigationView() {
        return navigationView;
    }

    public void setNavigationTabs(View navigationTabs) {
        this.navigationView = navigationTabs;
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The own gallery, to add a photo or a video to the profile.
     */
    public void showAddMediaScreen() {
        mediator.showFragment(new OwnProfileGalleryFragment(), true);
    }

    /**
     * The progress indicator shows while any screen (by its tag) asks for it.
     */
    public void onEvent(BusEventChangeProgressVisibility event) {
        if (event.isVisible()) {
            progressTags.add(event.getTag());
        } else {
            progressTags.remove(event.getTag());
        }
        findViewById(ViewIds.progress_bar).setVisibility(progressTags.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
