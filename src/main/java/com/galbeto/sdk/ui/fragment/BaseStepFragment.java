/*
 * Keeps one RegistrationData for the form. It is restored from the saved state in onCreate and
 * written back, after the inputs are copied into it, in onSaveInstanceState. The birthday field
 * opens a date picker; the chosen date is stored as millis and shown in the user's date format.
 * Subclasses assign the input fields and call initLoginFields, initBackNavigation and
 * loadFromData. submitRegistration copies the inputs one last time and sends a RegisterAction,
 * whose reply either signs in through the step container, marked as a registration, or shows the
 * server's error in a toast.
 */
package com.galbeto.sdk.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.RegistrationData;
import com.galbeto.sdk.ui.widget.logininput.LoginInputField;
import com.galbeto.sdk.ui.widget.logininput.TextLoginInputField;
import com.galbeto.sdk.util.SimpleTextWatcher;

import java.util.Calendar;
import java.util.Date;

import tn.phoenix.api.actions.RegisterAction;

/**
 * The base of a registration form inside the auth form: the registration data (kept across
 * recreation), the login, gender and password inputs, a birthday picker, the terms links and the
 * submission to the server.
 */
public abstract class BaseStepFragment extends BaseFragment {

    private static final String STATE_DATA = "registration_data";

    /**
     * Starts empty and is replaced as a whole, not merged, by the saved copy on recreation.
     */
    protected RegistrationData registrationData = new RegistrationData();
    protected LoginInputField loginInput;
    /**
     * Subclasses must assign textLoginInput, genderInput and passwordInput before any save or
     * load, because onSaveFormState and loadFromData use them directly.
     */
    protected TextLoginInputField textLoginInput;
    protected TextLoginInputField genderInput;
    protected EditText passwordInput;
    private TextView birthdayInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Gives back the object that onSaveInstanceState stored under STATE_DATA.
            registrationData = (RegistrationData) savedInstanceState.getSerializable(STATE_DATA);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must hold registration_birthday as a TextView. Every text change, including
        // the one showBirthday makes, reaches onTextChanged.
        birthdayInput = (TextView) view.findViewById(ViewIds.registration_birthday);
        birthdayInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdayPicker();
            }
        });
        birthdayInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                BaseStepFragment.this.onTextChanged(s.toString());
            }
        });
    }

    public BaseStepContainerFragment getStepContainer() {
        // The parent must be a BaseStepContainerFragment, or the cast fails.
        return (BaseStepContainerFragment) getParentFragment();
    }

    /**
     * Puts the terms and privacy links into the terms text.
     */
    protected void initLoginFields() {
        TextView terms = (TextView) getView().findViewById(ViewIds.registration_terms);
        // Builds the prefix, the terms link, " & " and the privacy link, in that order. Each span
        // covers only its own label, because appendLink records the length before appending.
        SpannableStringBuilder text = new SpannableStringBuilder(getString(StringIds.registration_terms_prefix));
        appendLink(text, StringIds.terms_of_use, StringIds.terms_url);
        text.append(" & ");
        appendLink(text, StringIds.privacy_policy, StringIds.privacy_url);
        terms.setText(text);
        // Without LinkMovementMethod, the URLSpans are drawn but taps on them do nothing.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder text, int label, int url) {
        int start = text.length();
        text.append(getString(label));
        // For a 10-character text and a 12-character label, the span runs from 10 to 22.
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as " & ", out of the span.
        text.setSpan(createLinkSpan(getString(url)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    protected URLSpan createLinkSpan(String url) {
        return new URLSpan(url);
    }

    /**
     * The form's top back arrow leaves it as the back key does.
     */
    protected void initBackNavigation() {
        getView().findViewById(ViewIds.btn_reg_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStepContainer().navigateBack();
            }
        });
    }

    private void showBirthdayPicker() {
        Calendar date = Calendar.getInstance();
        // Zero means no birthday has been chosen yet, so the picker opens at today's date;
        // otherwise it opens at the stored one.
        if (registrationData.getBirthdayTime() != 0) {
            date.setTimeInMillis(registrationData.getBirthdayTime());
        }
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar birthday = Calendar.getInstance();
                // clear() drops the current time of day, so the stored millis are midnight of the
                // chosen day in the default time zone. The picker's month is zero-based, as
                // Calendar expects.
                birthday.clear();
                birthday.set(year, month, dayOfMonth);
                registrationData.setBirthdayTime(birthday.getTimeInMillis());
                showBirthday();
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showBirthday() {
        birthdayInput.setText(DateFormat.getDateFormat(getActivity()).format(new Date(registrationData.getBirthdayTime())));
    }

    /**
     * Called when the text of a form field (the birthday) changes.
     */
    protected void onTextChanged(String s) {
    }

    protected void showError(int messageId) {
        showError(getString(messageId));
    }

    protected void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the inputs into registrationData; the birthday is already there, since the picker
     * sets it directly.
     */
    protected void onSaveFormState() {
        textLoginInput.saveToData(registrationData);
        genderInput.saveToData(registrationData);
        registrationData.setPassword(passwordInput.getText().toString());
    }

    /**
     * The last save, before the data is sent.
     */
    protected void onSaveFormFinal() {
        onSaveFormState();
    }

    protected void loadFromData(RegistrationData data) {
        textLoginInput.loadFromData(data);
        genderInput.loadFromData(data);
        // The birthday text is set only when one was chosen, so an empty form keeps the field's
        // own text.
        if (data.getBirthdayTime() != 0) {
            showBirthday();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The inputs are copied first so that text typed since the last save survives recreation.
        onSaveFormState();
        outState.putSerializable(STATE_DATA, registrationData);
    }

    /**
     * Called when the auth form leaves the registration.
     */
    public abstract void onReset();

    protected void submitRegistration() {
        onSaveFormFinal();
        getApp().getNetworkManager().execute(new RegisterAction(registrationData));
    }

    public void onServerAction(RegisterAction action) {
        if (action.isSuccess()) {
            // true marks the sign-in as following a registration.
            getStepContainer().signIn(action.getData(), true);
        } else {
            showError(action.getResponse().getError());
        }
    }
}
