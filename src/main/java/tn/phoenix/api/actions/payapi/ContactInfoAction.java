package tn.phoenix.api.actions.payapi;

import tn.network.core.models.data.ContactInfo;
import tn.phoenix.api.actions.ServerAction;

/**
 * Asks for the payment contact info: the hotline and the card statement text.
 */
public class ContactInfoAction extends ServerAction<ContactInfo> {
}
