package com.galbeto.sdk;

import android.app.Application;

import com.galbeto.sdk.manager.AnalyticsManager;
import com.galbeto.sdk.manager.DataManager;
import com.galbeto.sdk.manager.NetworkManager;
import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.manager.PreferenceManager;
import com.galbeto.sdk.manager.BlockManager;
import com.galbeto.sdk.manager.ChatManager;
import com.galbeto.sdk.manager.ChatRoomsManager;
import com.galbeto.sdk.manager.ChatStateManager;
import com.galbeto.sdk.manager.DialogManager;
import com.galbeto.sdk.manager.NotificationManager;
import com.galbeto.sdk.manager.PhotoUploadManager;
import com.galbeto.sdk.manager.ProfileManager;
import com.galbeto.sdk.manager.UserManager;
import com.galbeto.sdk.manager.VideoUploadManager;
import com.galbeto.sdk.model.Session;
import com.galbeto.sdk.model.Settings;
import com.galbeto.sdk.presenter.PresenterFactory;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.FragmentMediator;
import com.galbeto.sdk.ui.ViewFactory;
import com.galbeto.sdk.ui.animation.Transitions;
import com.galbeto.sdk.util.KeyboardHelper;
import com.galbeto.sdk.util.OnlineStatusHelper;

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
    private ProfileManager profileManager;
    private BlockManager blockManager;
    private NotificationManager notificationManager;
    private RemarketingManager remarketingManager;
    private DialogManager dialogManager;
    private ViewFactory viewFactory;
    private PhotoUploadManager photoUploadManager;
    private VideoUploadManager videoUploadManager;
    private ChatStateManager chatStateManager;
    private ChatManager chatManager;
    private ChatRoomsManager chatRoomsManager;
    private PresenterFactory presenterFactory;
    private KeyboardHelper keyboardHelper;
    private OnlineStatusHelper onlineStatusHelper;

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
        profileManager = new ProfileManager(this);
        blockManager = new BlockManager(this);
        notificationManager = new NotificationManager(this);
        remarketingManager = new RemarketingManager(this);
        dialogManager = new DialogManager(this);
        viewFactory = new ViewFactory(this);
        photoUploadManager = new PhotoUploadManager(this);
        videoUploadManager = new VideoUploadManager(this);
        chatStateManager = new ChatStateManager(this);
        chatManager = new ChatManager(this);
        chatRoomsManager = new ChatRoomsManager(this);
        presenterFactory = new PresenterFactory(this);
        keyboardHelper = new KeyboardHelper(this);
        onlineStatusHelper = new OnlineStatusHelper();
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

    public AnalyticsManager getTracker() {
        return analyticsManager;
    }

    public AnalyticsManager getTrackingManager() {
        return analyticsManager;
    }

    public FragmentMediator getUiManager() {
        return fragmentMediator;
    }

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

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public RemarketingManager getRemarketingManager() {
        return remarketingManager;
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    public ViewFactory getViewFactory() {
        return viewFactory;
    }

    public PhotoUploadManager getPhotoUploadManager() {
        return photoUploadManager;
    }

    public VideoUploadManager getVideoUploadManager() {
        return videoUploadManager;
    }

    public ChatStateManager getChatStateManager() {
        return chatStateManager;
    }

    public ChatManager getChatManager() {
        return chatManager;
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

    public OnlineStatusHelper getOnlineStatusHelper() {
        return onlineStatusHelper;
    }
}
