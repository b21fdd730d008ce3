package tn.network.core.models.data;

import tn.network.core.models.data.profile.Profile;

/**
 * A user offered in like-or-not (the partial profile lists give), or the payment card's place in
 * the list.
 */
public class LikeOrNotUser {

    private Profile profile;
    private transient boolean payment;

    public static LikeOrNotUser paymentCard() {
        LikeOrNotUser card = new LikeOrNotUser();
        card.payment = true;
        return card;
    }

    public String getId() {
        return profile.getId();
    }

    public Profile getProfile() {
        return profile;
    }

    public boolean isPayment() {
        return payment;
    }
}
