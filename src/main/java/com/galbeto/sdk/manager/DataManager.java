package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import tn.network.core.models.data.ContactInfo;
import tn.phoenix.api.actions.payapi.ContactInfoAction;

/**
 * Keeps data the server sent once for the whole app: the payment contact info.
 */
public class DataManager {

    private final NetworkManager networkManager;
    private ContactInfo contactInfo;

    public DataManager(DatingApplication application) {
        networkManager = application.getNetworkManager();
        networkManager.registerServerAction(this, ContactInfoAction.class);
    }

    /**
     * The contact info, or null while it is not known; then it is asked of the server.
     */
    public ContactInfo getContactInfo() {
        if (contactInfo == null) {
            networkManager.execute(new ContactInfoAction());
        }
        return contactInfo;
    }

    public void onServerAction(ContactInfoAction action) {
        if (action.isSuccess()) {
            contactInfo = action.getData();
        }
    }
}
