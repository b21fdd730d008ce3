/*
 * Empty-chat stub that shows a user's photo, name header and description, and switches between a
 * tight layout (smaller sizes, root at the bottom or centred) and a default one (larger sizes,
 * centred). collapse and expand in the base class choose between them. applyLayout is the shared
 * step that writes sizes, margins and gravity. setCompact hides the photo and applies again
 * whichever layout is current.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.widget.UserPhotoSection;

import tn.network.core.models.data.profile.Profile;

public class EmptyChatListStubBDU extends EmptyChatListStub {

    private TextView nameView;
    private TextView descriptionView;
    private UserPhotoSection photoSection;
    private LinearLayout rootLayout;

    /**
     * Starts false; setCompact sets it and shows or hides the photo at once.
     */
    private boolean photoHidden;

    public EmptyChatListStubBDU(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyChatListStubBDU(Context context) {
        super(context);
    }

    public EmptyChatListStubBDU(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.communication_empty_chat_list_stub_bdu;
    }

    @Override
    protected void initViews() {
        // Runs inside the superclass constructor, after this class's layout is inflated. These
        // fields have no initializers, because an initializer would run afterwards and overwrite
        // what is found here.
        super.initViews();

        nameView = (TextView) findViewById(ViewIds.user_chat_name);
        descriptionView = (TextView) findViewById(ViewIds.user_chat_description);
        photoSection = (UserPhotoSection) findViewById(ViewIds.user_chat_name_photo);
        rootLayout = (LinearLayout) findViewById(ViewIds.root_empty_chat);
    }

    @Override
    public void bind(Profile profile) {
        // Formats the header string with the login, so the profile must be non-null.
        nameView.setText(String.format(application.getString(StringIds.communications_empty_chat_list_stab_header), profile.getLogin()));
        photoSection.setProfile(profile);
    }

    public void applyLayout(int gravityRootLayout, int avatarSize, int nameTextSize, int nameTopMargin, int descriptionTextSize, int descriptionBottomMargin, int descriptionTopMargin){
        // Replaces the root's XML params with new ones: wrap content, weight 1 and the resource
        // side margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) application.getResources().getDimension(DimenIds.Communications_Empty_Chat_User_RootLayout_Margin);
        layoutParams.setMargins(margin, 0, margin, 0);
        layoutParams.weight = 1;
        layoutParams.gravity = gravityRootLayout;
        rootLayout.setLayoutParams(layoutParams);

        // The photo's existing params are changed in place, and the requestLayout at the end makes
        // them take effect.
        photoSection.getLayoutParams().height = avatarSize;
        photoSection.getLayoutParams().width = avatarSize;

        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams)nameView.getLayoutParams();
        nameParams.setMargins(0, nameTopMargin, 0, 0);
        nameParams.gravity = Gravity.CENTER_HORIZONTAL;
        nameView.setLayoutParams(nameParams);
        // Sizes come from getDimension, which returns pixels, so they are applied as pixel units
        // after truncation to int.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);

        LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams)descriptionView.getLayoutParams();
        descriptionParams.setMargins(0, descriptionTopMargin, 0, descriptionBottomMargin);
        descriptionParams.gravity = Gravity.CENTER_HORIZONTAL;
        descriptionView.setLayoutParams(descriptionParams);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize);

        rootLayout.invalidate();
        rootLayout.requestLayout();
    }

    @Override
    public void applyTightLayout(){

        int avatarSize = (int) application.getResources().getDimension(DimenIds.Communications_Empty_Chat_User_Photo_Tight_Size);
        int nameTextSize = (int) application.getResources().getDimension(DimenIds.Widget_TextView_H3);
        int nameTopMargin = (int) application.getResources().getDimension(DimenIds.Padding_16dp);
        int descriptionTextSize = (int) application.getResources().getDimension(DimenIds.Widget_TextView_H4);
        int descriptionBottomMargin = (int) application.getResources().getDimension(DimenIds.Padding_20dp);
        int descriptionTopMargin = 0;

        int gravity;
        // With the photo hidden, the text block is centred; with the photo shown, it sits at the
        // bottom.
        if (photoHidden) {
            photoSection.setVisibility(GONE);
            gravity = Gravity.CENTER;
        } else {
            photoSection.setVisibility(VISIBLE);
            gravity = Gravity.BOTTOM;
        }
        applyLayout(gravity, avatarSize, nameTextSize, nameTopMargin, descriptionTextSize, descriptionBottomMargin, descriptionTopMargin);
    }

    @Override
    public void applyDefaultLayout(){
        int avatarSize = (int) application.getResources().getDimension(DimenIds.Communications_Empty_Chat_User_Photo_Size);
        int nameTextSize = (int) application.getResources().getDimension(DimenIds.Widget_TextView_H1);
        int nameTopMargin = (int) application.getResources().getDimension(DimenIds.Padding_24dp);
        int descriptionTextSize = (int) application.getResources().getDimension(DimenIds.Widget_TextView_H3);
        int descriptionBottomMargin = 0;
        int descriptionTopMargin = (int) application.getResources().getDimension(DimenIds.Padding_16dp);

        // Shows the photo unless it is hidden, and leaves it as it was when hidden.
        if (!photoHidden) {
            photoSection.setVisibility(VISIBLE);
        }
        applyLayout(Gravity.CENTER, avatarSize, nameTextSize, nameTopMargin, descriptionTextSize, descriptionBottomMargin, descriptionTopMargin);
    }

    /**
     * Only stores the flag; it takes effect at the next tight or default layout.
     */
    public void setPhotoHidden(boolean photoHidden) {
        this.photoHidden = photoHidden;
    }

    /** Compact hides the photo at once, and a layout already applied is applied again. Only changes act. */
    public void setCompact(boolean compact) {
        // Only a change acts. While collapsed is still null, only the photo's visibility changes
        // and no layout is applied.
        if (compact != photoHidden) {
            setPhotoHidden(compact);
            photoSection.setVisibility(compact ? GONE : VISIBLE);
            if (Boolean.TRUE.equals(collapsed)) {
                applyTightLayout();
            } else if (collapsed != null) {
                applyDefaultLayout();
            }
        }
    }
}
