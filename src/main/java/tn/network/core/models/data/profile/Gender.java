package tn.network.core.models.data.profile;

/**
 * A user's gender.
 */
public enum Gender {
    MALE, FEMALE
}
