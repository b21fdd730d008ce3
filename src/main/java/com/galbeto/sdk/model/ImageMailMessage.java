/*
 * Adds to a mail message an image part whose approve string gives the approval state.
 */
package com.galbeto.sdk.model;

/**
 * An image message; its photo carries the approval state.
 */
public class ImageMailMessage extends MailMessage {

    private ImbImage imbImage = new ImbImage();

    public ImbImage getImbImage() {
        return imbImage;
    }

    public static class ImbImage {
        private String url;
        private String approve;

        public String getUrl() {
            return url;
        }

        /**
         * The constant comes first in equals, so a null approve gives false here and below.
         */
        public boolean isPhotoApprovePending() {
            return "pending".equals(approve);
        }

        public boolean isPhotoApproveDeclined() {
            return "declined".equals(approve);
        }
    }
}
