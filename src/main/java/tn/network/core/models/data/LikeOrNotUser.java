package tn.network.core.models.data;

import java.util.List;

/**
 * A user offered in like-or-not (id, login, age, photo addresses), or the payment card's place in
 * the list.
 */
public class LikeOrNotUser {

    private String id;
    private String login;
    private int age;
    private List<String> photos;
    private transient boolean payment;

    public static LikeOrNotUser paymentCard() {
        LikeOrNotUser card = new LikeOrNotUser();
        card.payment = true;
        return card;
    }

    public String getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public int getAge() {
        return age;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public boolean isPayment() {
        return payment;
    }
}
