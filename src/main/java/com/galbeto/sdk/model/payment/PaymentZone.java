/*
 * Enumerates five payment zones; declaration order gives each its ordinal.
 */
package com.galbeto.sdk.model.payment;

public enum PaymentZone {
    LIKE_OR_NOT, LON_BIG_PHOTO_MORE, LOOKING_FOR, VIEW_BIG_PHOTO, WHO_LIKED_ME
}
