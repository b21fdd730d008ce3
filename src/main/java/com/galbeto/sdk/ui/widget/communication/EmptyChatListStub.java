/*
 * Placeholder for an empty chat list. It inflates its layout, keeps the application and the text
 * view, and tracks collapsed as a three-valued flag. collapse and expand apply a layout only when
 * that state changes. bind and the two layout hooks do nothing here, and subclasses override them.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

import tn.network.core.models.data.profile.Profile;

public class EmptyChatListStub extends LinearLayout{

    protected DatingApplication application;
    private TextView emptyText;
    /** Null until collapse or expand first applies a layout. */
    protected Boolean collapsed;

    public EmptyChatListStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EmptyChatListStub(Context context) {
        super(context);
        initViews();
    }

    public EmptyChatListStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    protected int getLayoutResId() {
        return LayoutResourceIds.communication_empty_chat_list_stub;
    }

    protected void initViews() {
        // Inflation must come before findViewById. Because this runs from the constructors, an
        // override runs before the subclass's field initializers.
        inflate(getContext(), getLayoutResId(), this);
        application = (DatingApplication) getContext().getApplicationContext();
        emptyText = (TextView)findViewById(ViewIds.empty_text);
    }

    /**
     * Fades only the text, not the view itself.
     */
    @Override
    public void setAlpha(float alpha) {
        emptyText.setAlpha(alpha);
    }

    public void bind(Profile profile) {}

    public void applyTightLayout(){}

    public void applyDefaultLayout(){}

    /**
     * From null or false this applies the tight layout; a second collapse does nothing. The first
     * call of either method always applies its layout.
     */
    public void collapse() {
        if (!Boolean.TRUE.equals(collapsed)) {
            collapsed = true;
            applyTightLayout();
        }
    }

    public void expand() {
        if (!Boolean.FALSE.equals(collapsed)) {
            collapsed = false;
            applyDefaultLayout();
        }
    }
}
