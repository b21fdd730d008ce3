package com.galbeto.sdk;

import android.app.Application;

import com.galbeto.sdk.manager.AnalyticsManager;
import com.galbeto.sdk.manager.NetworkManager;
import com.galbeto.sdk.manager.PreferenceManager;
import com.galbeto.sdk.manager.SearchManager;
import com.galbeto.sdk.manager.SearchParamsManager;
import com.galbeto.sdk.model.Session;
import com.galbeto.sdk.model.Settings;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.FragmentMediator;
import com.galbeto.sdk.ui.ViewFactory;
import com.galbeto.sdk.ui.animation.Transitions;

import de.greenrobot.event.EventBus;
import tn.network.core.models.data.SplitConfig;

/**
 * Creates the app's managers once, at start, and hands them out.
 */
public class DatingApplication extends Application {

    private EventBus eventBus;
    private Session session;
    private Settings settings;
    private NetworkManager networkManager;
    private AnalyticsManager analyticsManager;
    private Transitions transitions;
    private FragmentMediator fragmentMediator;
    private PreferenceManager preferenceManager;
    private SearchParamsManager searchParamsManager;
    private SearchManager searchManager;
    private ViewFactory viewFactory;
    private RemarketingManager remarketingManager;

    @Override
    public void onCreate() {
        super.onCreate();
        eventBus = new EventBus();
        session = new Session(this);
        settings = new Settings(this);
        networkManager = new NetworkManager(this);
        analyticsManager = new AnalyticsManager();
        transitions = new Transitions();
        fragmentMediator = new FragmentMediator(this);
        preferenceManager = new PreferenceManager(this);
        searchParamsManager = new SearchParamsManager();
        searchManager = new SearchManager(this);
        viewFactory = new ViewFactory(this);
        remarketingManager = new RemarketingManager();
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public Session getSession() {
        return session;
    }

    public Settings getSettings() {
        return settings;
    }

    public SplitConfig getSplitConfig() {
        return session.getSplitConfig();
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public Transitions getTransitions() {
        return transitions;
    }

    public FragmentMediator getFragmentMediator() {
        return fragmentMediator;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public SearchParamsManager getSearchParamsManager() {
        return searchParamsManager;
    }

    public SearchManager getSearchManager() {
        return searchManager;
    }

    public ViewFactory getViewFactory() {
        return viewFactory;
    }

    public RemarketingManager getRemarketingManager() {
        return remarketingManager;
    }
}
