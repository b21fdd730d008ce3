/*
 * Password-retrieval screen that supplies its layout and, for fragment transitions that name an
 * animation resource, loads that animation. When the fragment is entering, it opens the soft
 * keyboard on the input field once the animation ends.
 */
package com.galbeto.sdk.module.auth.bn.retrieve;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ui.fragment.BaseLayoutFragment;

public class RetrievePasswordFragment extends BaseLayoutFragment {

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_retrieve_password_bn;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A zero nextAnim means no custom animation was set for this transition, and returning
        // null leaves the default fragment behaviour.
        if (nextAnim != 0) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            // Only an entering transition ends by showing the keyboard; a leaving one hides the
            // field.
            if (enter) {
                anim.setAnimationListener(new KeyboardAnimationListener(this));
            }

            return anim;
        } else {
            return null;
        }
    }

    /**
     * Called by KeyboardAnimationListener at the end of the entering animation. The field is
     * focused first so that the keyboard is attached to it; input is an inherited field.
     */
    final void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.requestFocus();
        inputMethodManager.showSoftInput(input, 0);
    }
}
