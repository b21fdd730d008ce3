/*
 * Tests adding media to the own profile from the device under Robolectric. deviceMedia seeds
 * MediaStore rows with readable bytes before sign-in. The gallery stays hidden until media
 * permissions are granted, then upload() opens it, selects one item and uploads it. The profile's
 * media strip and the stub server's video list are then checked as they grow.
 */
package com.galbeto.sdk.module.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OwnGalleryTest {

    @Rule
    public final App.Server server = new App.Server();

    /** One device item in MediaStore, whose bytes the content resolver gives. */
    private static void deviceMedia(Uri table, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        Uri item = App.get().getContentResolver().insert(table, values);
        // Makes the resolver return the name's bytes for the inserted URI, so reading the item
        // yields content.
        shadowOf(App.get().getContentResolver()).registerInputStream(item, new ByteArrayInputStream(name.getBytes()));
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Expects exactly the two seeded items in the gallery; selecting one makes the upload button
     * visible.
     */
    private static void upload(Activity activity, int position) throws Exception {
        activity.findViewById(ViewIds.user_profile_add_photo_video).performClick();
        idle();
        RecyclerView list = (RecyclerView) activity.findViewById(ViewIds.own_profile_gallery_list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.upload_media_button).getVisibility());
        activity.findViewById(ViewIds.upload_media_button).performClick();
        idle();
    }

    @Test
    public void deviceMediaAreAskedForThenAPhotoAndAVideoAreUploaded() throws Exception {
        deviceMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.jpg");
        deviceMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video.mp4");
        App.signIn("anna@example.com", "secret1");
        Activity activity = OwnProfileTest.openOwnProfile();
        activity.findViewById(ViewIds.user_profile_add_photo_video).performClick();
        idle();
        // Without permission the gallery list stays gone, and the first permission requested is
        // READ_MEDIA_IMAGES.
        assertEquals(View.GONE, activity.findViewById(ViewIds.own_profile_gallery_list).getVisibility());
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_MEDIA_IMAGES));

        // Both permissions are granted, then a result of 0 (PackageManager.PERMISSION_GRANTED) is
        // delivered, which shows the list.
        shadowOf(App.get()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.own_profile_gallery_list).getVisibility());
        // Back closes the gallery, so upload() starts from the profile.
        activity.onBackPressed();
        idle();

        upload(activity, 0);
        final RecyclerView strip = (RecyclerView) activity.findViewById(ViewIds.user_profile_photo_container);
        // The strip starts with two media items; each upload adds one, so it shows 3 after the
        // first and 4 after the second.
        App.await(() -> strip.getAdapter().getItemCount() == 3);
        upload(activity, 1);
        App.await(() -> ((RecyclerView) activity.findViewById(ViewIds.user_profile_photo_container)).getAdapter().getItemCount() == 4);
        // Exactly one of the two uploads is stored on the server as a video.
        assertEquals(1, server.findUser("id", "u1").getAsJsonArray("videos").size());
    }
}
