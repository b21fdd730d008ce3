/*
 * Builds every manager once in onCreate, one after another, most of them handed the application
 * itself, and returns the same instances from its getters for the rest of the process. Managers
 * reach each other through these getters, so a constructor that calls one sees only what was
 * created above it. Several getters are aliases that return one object under another name, while
 * getSplitConfig and getDateFormatter return values held elsewhere.
 */
package com.galbeto.sdk;

import android.app.Application;

import com.galbeto.sdk.manager.AnalyticsManager;
import com.galbeto.sdk.manager.AskForPhotoManager;
import com.galbeto.sdk.manager.BannerManager;
import com.galbeto.sdk.manager.BlockManager;
import com.galbeto.sdk.manager.ChatManager;
import com.galbeto.sdk.manager.ChatRoomsManager;
import com.galbeto.sdk.manager.ChatStateManager;
import com.galbeto.sdk.manager.DataManager;
import com.galbeto.sdk.manager.DialogManager;
import com.galbeto.sdk.manager.HiddenViewsManager;
import com.galbeto.sdk.manager.LayoutAdjuster;
import com.galbeto.sdk.manager.LikeOrNotManager;
import com.galbeto.sdk.manager.MatchesManager;
import com.galbeto.sdk.manager.NavigationManager;
import com.galbeto.sdk.manager.NetworkManager;
import com.galbeto.sdk.manager.NotificationManager;
import com.galbeto.sdk.manager.OnlineStatusResolver;
import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.manager.PhotoManager;
import com.galbeto.sdk.manager.PhotoUploadManager;
import com.galbeto.sdk.manager.PreferenceManager;
import com.galbeto.sdk.manager.ProfileLoader;
import com.galbeto.sdk.manager.ProfileManager;
import com.galbeto.sdk.manager.StyleManager;
import com.galbeto.sdk.manager.SearchManager;
import com.galbeto.sdk.manager.SearchParamsManager;
import com.galbeto.sdk.manager.UserActionsManager;
import com.galbeto.sdk.manager.UserManager;
import com.galbeto.sdk.manager.VideoUploadManager;
import com.galbeto.sdk.manager.VisitorManager;
import com.galbeto.sdk.manager.WhoLikedMeManager;
import com.galbeto.sdk.manager.WinkManager;
import com.galbeto.sdk.model.Session;
import com.galbeto.sdk.model.Settings;
import com.galbeto.sdk.presenter.PresenterFactory;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.tmpl.bdu.ui.BduAdapterFactory;
import com.galbeto.sdk.tmpl.bdu.ui.BduViewFactory;
import com.galbeto.sdk.ui.AdapterFactory;
import com.galbeto.sdk.ui.FragmentMediator;
import com.galbeto.sdk.ui.ViewFactory;
import com.galbeto.sdk.ui.animation.Transitions;
import com.galbeto.sdk.util.DateFormatter;

import com.galbeto.sdk.util.KeyboardHelper;

import de.greenrobot.event.EventBus;
import tn.network.core.models.data.SplitConfig;

/**
 * Creates the app's managers once, at start, and hands them out.
 */
public class DatingApplication extends Application {

    /**
     * Each field is set only in onCreate and never reassigned in this class, so every field getter
     * returns null until onCreate has run.
     */
    private EventBus eventBus;
    private Session session;
    private Settings settings;
    private NetworkManager networkManager;
    private AnalyticsManager analyticsManager;
    private Transitions transitions;
    private FragmentMediator fragmentMediator;
    private ProfileManager profileManager;
    private BlockManager blockManager;
    private PaymentManager paymentManager;
    private NotificationManager notificationManager;
    private PreferenceManager preferenceManager;
    private RemarketingManager remarketingManager;
    private DialogManager dialogManager;
    private ViewFactory viewFactory;
    private PhotoUploadManager photoUploadManager;
    private VideoUploadManager videoUploadManager;
    private ChatStateManager chatStateManager;
    private ChatManager chatManager;
    private MatchesManager matchesManager;
    private ChatRoomsManager chatRoomsManager;
    private PresenterFactory presenterFactory;
    private KeyboardHelper keyboardHelper;
    private LikeOrNotManager likeOrNotManager;
    private NavigationManager navigationManager;
    private UserActionsManager userActionsManager;
    private HiddenViewsManager hiddenViewsManager;
    private AdapterFactory adapterFactory;
    private DataManager dataManager;
    private PhotoManager photoManager;
    private StyleManager styleManager;
    private LayoutAdjuster layoutAdjuster;
    private WinkManager winkManager;
    private VisitorManager visitorManager;
    private AskForPhotoManager askForPhotoManager;
    private WhoLikedMeManager whoLikedMeManager;
    private ProfileLoader profileLoader;
    private OnlineStatusResolver onlineStatusResolver;
    private BannerManager bannerManager;
    private SearchParamsManager searchParamsManager;
    private SearchManager searchManager;
    private AppComponent component;

    /**
     * Application.onCreate runs before any activity is created. The order of the steps below
     * matters, because a constructor that calls a getter gets null for any manager still further
     * down.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // A bus of its own rather than EventBus.getDefault(), so posters and subscribers must both
        // use getEventBus to reach each other.
        eventBus = new EventBus();
        // Session and Settings are built before any manager, so a manager constructor may already
        // read them through the application.
        session = new Session(this);
        settings = new Settings(this);
        networkManager = new NetworkManager(this);
        // This single instance lives as long as the application, so the events it records pile up
        // in memory for the whole process.
        analyticsManager = new AnalyticsManager();
        transitions = new Transitions();
        // The bdu template's FragmentMediator, typed as the general one; together with
        // BduViewFactory and BduAdapterFactory below, these three lines choose the template
        // implementations the rest of the app receives.
        fragmentMediator = new com.galbeto.sdk.tmpl.bdu.ui.FragmentMediator(this);
        profileManager = new ProfileManager(this);
        // BlockManager and BannerManager only store the application in their constructors and look
        // up other managers when their methods run, so their place in this order does not matter.
        blockManager = new BlockManager(this);
        paymentManager = new PaymentManager(this);
        notificationManager = new NotificationManager(this);
        preferenceManager = new PreferenceManager(this);
        remarketingManager = new RemarketingManager(this);
        dialogManager = new DialogManager(this);
        viewFactory = new BduViewFactory(this);
        photoUploadManager = new PhotoUploadManager(this);
        videoUploadManager = new VideoUploadManager(this);
        chatStateManager = new ChatStateManager(this);
        // Needs networkManager from above: the ChatManager constructor registers itself with the
        // network manager, and would get null if this line moved higher.
        chatManager = new ChatManager(this);
        matchesManager = new MatchesManager(this);
        chatRoomsManager = new ChatRoomsManager(this);
        presenterFactory = new PresenterFactory(this);
        keyboardHelper = new KeyboardHelper(this);
        likeOrNotManager = new LikeOrNotManager(this);
        navigationManager = new NavigationManager(this);
        userActionsManager = new UserActionsManager(this);
        // Built without the application, like the other no-argument managers here, so they are
        // given no reference to it at construction.
        hiddenViewsManager = new HiddenViewsManager();
        adapterFactory = new BduAdapterFactory(this);
        dataManager = new DataManager(this);
        photoManager = new PhotoManager(this);
        styleManager = new StyleManager();
        layoutAdjuster = new LayoutAdjuster();
        winkManager = new WinkManager();
        visitorManager = new VisitorManager();
        askForPhotoManager = new AskForPhotoManager();
        whoLikedMeManager = new WhoLikedMeManager(this);
        profileLoader = new ProfileLoader(this);
        onlineStatusResolver = new OnlineStatusResolver();
        bannerManager = new BannerManager(this);
        searchParamsManager = new SearchParamsManager();
        searchManager = new SearchManager(this);
        // Created last, but AppComponent.getContext reads the fragment mediator only when called.
        // It returns the current activity when there is one and the application otherwise.
        component = new AppComponent(this);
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

    /**
     * Read from the session on each call, not cached; before onCreate, session is null and this
     * call throws a NullPointerException.
     */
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

    /**
     * getTracker and getTrackingManager return the same AnalyticsManager as getAnalyticsManager,
     * so events tracked through all three land in one list.
     */
    public AnalyticsManager getTracker() {
        return analyticsManager;
    }

    public AnalyticsManager getTrackingManager() {
        return analyticsManager;
    }

    /**
     * getUiManager and getFragmentFactory are further names for the one fragment mediator.
     */
    public FragmentMediator getUiManager() {
        return fragmentMediator;
    }

    /**
     * Returns the profile manager typed as UserManager, so profiles put through getUserManager sit
     * in the same object that getProfileManager returns.
     */
    public UserManager getUserManager() {
        return profileManager;
    }

    public ProfileManager getProfileManager() {
        return profileManager;
    }

    public BlockManager getBlockManager() {
        return blockManager;
    }

    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    /**
     * This NotificationManager is the app's own class from the manager package, not Android's.
     */
    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public RemarketingManager getRemarketingManager() {
        return remarketingManager;
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    /**
     * Returns the BduViewFactory built in onCreate; BannerManager creates its side banner through
     * it.
     */
    public ViewFactory getViewFactory() {
        return viewFactory;
    }

    /**
     * Same object as getViewFactory.
     */
    public ViewFactory getUiFactory() {
        return viewFactory;
    }

    public PhotoUploadManager getPhotoUploadManager() {
        return photoUploadManager;
    }

    public VideoUploadManager getVideoUploadManager() {
        return videoUploadManager;
    }

    public ChatManager getChatManager() {
        return chatManager;
    }

    public LikeOrNotManager getLikeOrNotManager() {
        return likeOrNotManager;
    }

    public NavigationManager getNavigationManager() {
        return navigationManager;
    }

    public UserActionsManager getUserActionsManager() {
        return userActionsManager;
    }

    public HiddenViewsManager getHiddenViewsManager() {
        return hiddenViewsManager;
    }

    public AdapterFactory getAdapterFactory() {
        return adapterFactory;
    }

    public DataManager getDataManager() {
        return dataManager;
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

    /**
     * getActivityManager and getNotificationsManager return the same notification manager as
     * getNotificationManager.
     */
    public NotificationManager getActivityManager() {
        return notificationManager;
    }

    public NotificationManager getNotificationsManager() {
        return notificationManager;
    }

    public MatchesManager getMatchesManager() {
        return matchesManager;
    }

    public FragmentMediator getFragmentFactory() {
        return fragmentMediator;
    }

    /**
     * Not a field: hands back DateFormatter.getInstance() on each call.
     */
    public DateFormatter getDateFormatter() {
        return DateFormatter.getInstance();
    }

    public WinkManager getWinkManager() {
        return winkManager;
    }

    public VisitorManager getVisitorManager() {
        return visitorManager;
    }

    public AskForPhotoManager getAskForPhotoManager() {
        return askForPhotoManager;
    }

    public WhoLikedMeManager getWhoLikedMeManager() {
        return whoLikedMeManager;
    }

    public ProfileLoader getProfileLoader() {
        return profileLoader;
    }

    /**
     * Same ProfileLoader as getProfileLoader.
     */
    public ProfileLoader getUserDataLoader() {
        return profileLoader;
    }

    public OnlineStatusResolver getOnlineStatusResolver() {
        return onlineStatusResolver;
    }

    public BannerManager getBannerManager() {
        return bannerManager;
    }

    public SearchParamsManager getSearchParamsManager() {
        return searchParamsManager;
    }

    public SearchManager getSearchManager() {
        return searchManager;
    }

    public ChatStateManager getChatStateManager() {
        return chatStateManager;
    }

    public ChatRoomsManager getChatRoomsManager() {
        return chatRoomsManager;
    }

    public PresenterFactory getPresenterFactory() {
        return presenterFactory;
    }

    public KeyboardHelper getKeyboardHelper() {
        return keyboardHelper;
    }

    /**
     * Same OnlineStatusResolver as getOnlineStatusResolver.
     */
    public OnlineStatusResolver getOnlineStatusHelper() {
        return onlineStatusResolver;
    }

    public AppComponent getComponent() {
        return component;
    }
}
