/*
 * Ties camera use to the preview surface: surfaceCreated opens camera 0 and starts the preview,
 * surfaceDestroyed releases it, and takePicture reopens the camera if it is closed. onPictureTaken
 * releases the camera, writes the bytes to captured_photo.jpg in the cache directory, replacing
 * any earlier capture, and reports the file's Uri or a save failure. A missing or failing camera
 * is reported as unavailable, so setCaptureCallback must be called before takePicture.
 */
package com.galbeto.sdk.module.widget;

import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the device's first camera's picture and takes a photo with it, saved as a JPEG in the cache
 * directory; the callback gets the file's Uri, or hears that the camera is unavailable or the
 * photo could not be saved.
 */
public class CapturePhotoPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PictureCallback {

    private PhotoCaptureCallback captureCallback;
    private Camera camera;

    public CapturePhotoPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCaptureCallback(PhotoCaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }

    private boolean openCamera() {
        // The null check prevents a second open of a camera already held; with no cameras the
        // field stays null and the method returns false.
        if (camera == null && Camera.getNumberOfCameras() > 0) {
            try {
                camera = Camera.open(0);
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                // A failure in open, setPreviewDisplay or startPreview may leave a partly set up
                // camera, so it is released and nulled and the method returns false.
                releaseCamera();
            }
        }
        return camera != null;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void takePicture() {
        if (openCamera()) {
            camera.takePicture(null, null, this);
        } else {
            captureCallback.onCameraUnavailable();
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The camera is freed before the file is written, so the next takePicture must open it
        // again through openCamera.
        releaseCamera();
        File file = new File(getContext().getCacheDir(), "captured_photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            captureCallback.onSaveFailed();
            // Returning here keeps onPhotoSelected from getting a partial or missing file.
            return;
        }
        captureCallback.onPhotoSelected(Uri.fromFile(file));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }
}
