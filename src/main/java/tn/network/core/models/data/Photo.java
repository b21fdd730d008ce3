/*
 * A profile photo that can be marked as awaiting deletion.
 */
package tn.network.core.models.data;

public class Photo extends Media {

    private boolean pendingDelete;

    public boolean isPendingDelete() {
        return pendingDelete;
    }
}
