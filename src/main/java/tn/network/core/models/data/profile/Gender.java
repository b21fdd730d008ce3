package tn.network.core.models.data.profile;

public enum Gender {
    MALE, FEMALE
}
