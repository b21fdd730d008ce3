/*
 * Post-registration screen that shows a camera preview with capture and skip buttons. Capture
 * outcomes arrive through PhotoCaptureListener and a skip through SkipAvatarClickListener. Those
 * outcomes and the back key each end by handing control to MainActivity to continue after
 * registration.
 */
package com.galbeto.sdk.module.capture;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.module.widget.CapturePhotoPreview;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.BaseFragment;

public class CapturePhotoFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_capture_photo;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout named by getLayoutId, so the ids looked up below must
        // exist in that layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        previewView = (CapturePhotoPreview) view.findViewById(ViewIds.camera_preview);

        view.findViewById(ViewIds.capture_avatar_btn).setOnClickListener(new CaptureAvatarClickListener(this));
        view.findViewById(ViewIds.skip_capture_avatar_btn).setOnClickListener(new SkipAvatarClickListener(this));

        previewView.setCaptureCallback(new PhotoCaptureListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed preview view be collected while the fragment
        // object lives on.
        previewView = null;
    }

    @Override
    public boolean onBackPressed() {
        // Back leads to the same move on as skipping rather than to the previous screen.
        openMainScreen();
        return true;
    }

    @Override
    public boolean allowsBack() {
        return true;
    }

    @Override
    protected GATracking.Pages getGaPage() {
        return GATracking.Pages.PHOTO_AFTER_REG;
    }

    CapturePhotoPreview previewView;

    /**
     * Casts the host activity, so this fragment works only inside MainActivity.
     */
    final void openMainScreen() {
        ((MainActivity) getActivity()).continueAfterRegistration();
    }
}
