package tn.network.core.models.data;

import java.util.List;

/**
 * The server's like-or-not answer: the users not voted yet and the payment card's place among
 * them (-1: none).
 */
public class LikeOrNotData {

    private List<LikeOrNotUser> users;
    private int paymentPosition;

    public List<LikeOrNotUser> getUsers() {
        return users;
    }

    public int getPaymentPosition() {
        return paymentPosition;
    }
}
