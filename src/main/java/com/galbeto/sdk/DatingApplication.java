package com.galbeto.sdk;

import android.app.Application;

import com.galbeto.sdk.manager.AnalyticsManager;
import com.galbeto.sdk.manager.BlockManager;
import com.galbeto.sdk.manager.ChatManager;
import com.galbeto.sdk.manager.LikeOrNotManager;
import com.galbeto.sdk.manager.NavigationManager;
import com.galbeto.sdk.manager.NetworkManager;
import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.manager.PreferenceManager;
import com.galbeto.sdk.manager.UserActionsManager;
import com.galbeto.sdk.manager.UserManager;
import com.galbeto.sdk.model.Session;
import com.galbeto.sdk.model.Settings;
import com.galbeto.sdk.remarketing.RemarketingManager;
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
    private LikeOrNotManager likeOrNotManager;
    private UserManager userManager;
    private UserActionsManager userActionsManager;
    private ChatManager chatManager;
    private PaymentManager paymentManager;
    private RemarketingManager remarketingManager;
    private BlockManager blockManager;
    private NavigationManager navigationManager;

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
        likeOrNotManager = new LikeOrNotManager(this);
        userManager = new UserManager(this);
        userActionsManager = new UserActionsManager(this);
        chatManager = new ChatManager(this);
        paymentManager = new PaymentManager();
        remarketingManager = new RemarketingManager();
        blockManager = new BlockManager();
        navigationManager = new NavigationManager(this);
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

    public LikeOrNotManager getLikeOrNotManager() {
        return likeOrNotManager;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public UserActionsManager getUserActionsManager() {
        return userActionsManager;
    }

    public ChatManager getChatManager() {
        return chatManager;
    }

    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    public RemarketingManager getRemarketingManager() {
        return remarketingManager;
    }

    public BlockManager getBlockManager() {
        return blockManager;
    }

    public NavigationManager getNavigationManager() {
        return navigationManager;
    }

    public AnalyticsManager getTrackingManager() {
        return analyticsManager;
    }
}
