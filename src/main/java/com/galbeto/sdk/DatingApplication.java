package com.galbeto.sdk;

import android.app.Application;

import com.galbeto.sdk.manager.AnalyticsManager;
import com.galbeto.sdk.manager.DataManager;
import com.galbeto.sdk.manager.NetworkManager;
import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.manager.PreferenceManager;
import com.galbeto.sdk.manager.LayoutAdjuster;
import com.galbeto.sdk.manager.NetworkManager;
import com.galbeto.sdk.manager.PhotoManager;
import com.galbeto.sdk.manager.StyleManager;
import com.galbeto.sdk.model.Session;
import com.galbeto.sdk.model.Settings;
import com.galbeto.sdk.ui.FragmentMediator;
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
    private DataManager dataManager;
    private PaymentManager paymentManager;
    private PhotoManager photoManager;
    private StyleManager styleManager;
    private LayoutAdjuster layoutAdjuster;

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
        dataManager = new DataManager(this);
        paymentManager = new PaymentManager(this);
        photoManager = new PhotoManager(this);
        styleManager = new StyleManager();
        layoutAdjuster = new LayoutAdjuster();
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

    public DataManager getDataManager() {
        return dataManager;
    }

    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    public PhotoManager getPhotoManager() {
        return photoManager;
    }

    public StyleManager getStyleManager() {
        return styleManager;
    }

    public LayoutAdjuster getLayoutAdjuster() {
        return layoutAdjuster;
    }
}
