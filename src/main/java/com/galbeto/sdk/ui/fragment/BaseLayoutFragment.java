/*
 * A password-reset form: the continue button reads the trimmed email and either marks the field
 * empty or sends a RetrievePasswordAction through the network manager. The reply comes to
 * onServerAction: on success the returned text shows as a long toast, on failure the response's
 * error appears on the email field.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;

import tn.phoenix.api.actions.RetrievePasswordAction;

/**
 * The forgotten-password form: the email in `input` is sent to the server, whose confirmation is
 * shown; an empty or unknown email shows the error on the field.
 */
public class BaseLayoutFragment extends BaseFragment {

    protected EditText input;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        input = (EditText) view.findViewById(ViewIds.input_email);
        view.findViewById(ViewIds.button_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retrievePassword();
            }
        });
    }

    private void retrievePassword() {
        // Trimming makes an all-space entry count as empty, so it is never sent.
        String email = input.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            input.setError(getString(StringIds.error_field_empty));
        } else {
            getApp().getNetworkManager().execute(new RetrievePasswordAction(email));
        }
    }

    public void onServerAction(RetrievePasswordAction action) {
        if (action.isSuccess()) {
            Toast.makeText(getActivity(), action.getData(), Toast.LENGTH_LONG).show();
        } else {
            input.setError(action.getResponse().getError());
        }
    }
}
