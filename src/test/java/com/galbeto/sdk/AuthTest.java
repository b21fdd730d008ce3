/*
 * Drives the sign-in and registration screens under Robolectric against a test server that the
 * App.Server rule starts around each test. Helpers find the step fragment shown inside the
 * activity's step container, click or type into its views, and then run the main looper for a
 * second, so each assertion sees the screen after the resulting work. The tests cover the start
 * and login steps, the registration steps with their refusals, password retrieval in both form
 * variants, and the photo screen after registration. They check toasts, field errors, the session
 * and the users the server stores.
 */
package com.galbeto.sdk;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galbeto.sdk.module.auth.bn.fragment.AuthFragmentBN;
import com.galbeto.sdk.module.auth.bn.retrieve.RetrievePasswordFragment;
import com.galbeto.sdk.module.auth.bn.ui.AuthActivityBN;
import com.galbeto.sdk.module.auth.bn.ui.MainActivityBN;
import com.galbeto.sdk.module.auth.step.fragment.LoginStepFragment;
import com.galbeto.sdk.module.auth.step.fragment.RegistrationFragmentStep;
import com.galbeto.sdk.module.auth.step.fragment.RetrievePasswordStepFragment;
import com.galbeto.sdk.module.auth.step.fragment.StartStepFragment;
import com.galbeto.sdk.module.capture.CapturePhotoFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileFragment;
import com.galbeto.sdk.module.widget.CapturePhotoPreview;
import com.galbeto.sdk.ui.fragment.BaseStepContainerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

import stub.server.DatingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs B1-B5: the auth form from the app's start, signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    /**
     * The rule starts the server on App.PORT before each test and stops it afterwards even when
     * the test fails; a test may still stop and restart it itself.
     */
    @Rule
    public final App.Server server = new App.Server();

    private static void idle() {
        // Moves the main looper clock one second ahead, running tasks posted or delayed within
        // that second, such as step transitions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Fragment content(Activity activity) {
        // The activity must be a FragmentActivity with a fragment in content_container, or the
        // cast or a later call fails.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(ViewIds.content_container);
    }

    private static Fragment step(Activity activity) {
        // Valid only while the content is a BaseStepContainerFragment; on the main activity the
        // tests use content instead.
        return ((BaseStepContainerFragment) content(activity)).getCurrentFragment();
    }

    /** A view of the shown step. */
    private static View view(Activity activity, int id) {
        // Searches only the current step's view, so a view that belongs to an earlier step is not
        // found.
        return step(activity).getView().findViewById(id);
    }

    private static void click(Activity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
        idle();
    }

    private static Activity openLogin() throws Exception {
        Activity activity = App.launch();
        assertTrue(activity instanceof AuthActivityBN);
        // When signed out, the launcher route ends in the auth activity showing the start step.
        assertTrue(step(activity) instanceof StartStepFragment);
        click(activity, ViewIds.login_button_login);
        assertTrue(step(activity) instanceof LoginStepFragment);
        return activity;
    }

    /** Waits for the auth form to open the next activity, and starts it. */
    private static Activity next(Activity activity) throws Exception {
        // Login and registration finish the auth activity once the server answers, so waiting on
        // isFinishing also waits for that answer.
        App.await(activity::isFinishing);
        // getNextStartedActivity consumes the queued intent; the photo test peeks at it first so
        // it can reuse it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The class is fixed to MainActivityBN instead of being read from the intent, so this
        // helper only fits flows that open that activity.
        Activity next = Robolectric.buildActivity(MainActivityBN.class, intent).setup().get();
        idle();
        return next;
    }

    private static void pickBirthday(Activity activity, int year, int month, int day) {
        click(activity, ViewIds.registration_birthday);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so pickBirthday with 1991, 4, 20 means 20 May,
        // which the server later stores as 1991-05-20.
        dialog.updateDate(year, month, day);
        // Confirming the date with the positive button is what enables the step's next button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static boolean shown(Activity activity, int id) {
        return view(activity, id).getVisibility() == View.VISIBLE;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startStepOpensLoginAndBackGoesBack() throws Exception {
        Activity activity = openLogin();
        activity.onBackPressed();
        idle();
        assertTrue(step(activity) instanceof StartStepFragment);
        click(activity, ViewIds.btn_reg_back);
        // On the start step, its back button finishes the whole activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndNoServerThenOpensTheMainActivity() throws Exception {
        Activity activity = openLogin();
        // With both fields empty, the email field gets an error before any request is sent.
        click(activity, ViewIds.login_button_login);
        assertNotNull(((EditText) view(activity, ViewIds.email_input)).getError());
        type(activity, ViewIds.email_input, "ben@example.com");
        click(activity, ViewIds.login_button_login);
        assertNotNull(((EditText) view(activity, ViewIds.login_edit_password)).getError());

        type(activity, ViewIds.login_edit_password, "wrong");
        click(activity, ViewIds.login_button_login);
        App.await(() -> toast() != null);
        assertEquals("Wrong email or password", toast());
        assertTrue(step(activity) instanceof LoginStepFragment);
        assertFalse(App.get().getSession().isLoggedIn());

        type(activity, ViewIds.login_edit_password, "secret2");
        // With the rule's server stopped, the login cannot connect and the unreachable toast
        // appears; restarting it on the same port lets the retry get through.
        server.stop();
        click(activity, ViewIds.login_button_login);
        App.await(() -> activity.getString(StringIds.error_server_unreachable).equals(toast()));
        server.start(App.PORT);
        click(activity, ViewIds.login_button_login);
        Activity main = next(activity);
        // The expected id is the one the server holds for this account.
        assertEquals("u2", App.get().getSession().getUserId());
        // A sign-in, unlike a new registration, does not lead to the photo screen.
        assertFalse(content(main) instanceof CapturePhotoFragment);
    }

    /** Registers through the steps from the app's start; returns the activity of the last step. */
    private Activity registerUntilSubmit(String email) throws Exception {
        Activity activity = openLogin();
        click(activity, ViewIds.btn_reg);
        assertTrue(step(activity) instanceof RegistrationFragmentStep);
        click(activity, ViewIds.gender_selector_female);
        Button next = (Button) view(activity, ViewIds.step_next_button);
        // isShown also requires every ancestor to be visible, so the button is really on screen.
        assertTrue(next.isShown());
        next.performClick();
        idle();
        assertTrue(shown(activity, ViewIds.reg_step_birthday));
        // Next stays disabled until a birthday is picked.
        assertFalse(next.isEnabled());

        Calendar underAge = Calendar.getInstance();
        // Choosing 1 January of the year 17 years back gives an age of 17, which the step refuses
        // with a toast while staying on the birthday page.
        underAge.add(Calendar.YEAR, -17);
        pickBirthday(activity, underAge.get(Calendar.YEAR), 0, 1);
        assertTrue(next.isEnabled());
        next.performClick();
        idle();
        assertEquals(activity.getString(StringIds.notification_birthday_not_allowed), toast());
        assertTrue(shown(activity, ViewIds.reg_step_birthday));

        pickBirthday(activity, 1991, 4, 20);
        next.performClick();
        idle();
        assertTrue(shown(activity, ViewIds.reg_step_screenname));
        assertFalse(shown(activity, ViewIds.reg_step_birthday));
        assertFalse(next.isEnabled());
        type(activity, ViewIds.registration_screenname, "Nina");
        assertTrue(next.isEnabled());
        next.performClick();
        idle();
        assertTrue(shown(activity, ViewIds.reg_step_login_details));
        // The last page relabels the next button as Join, and going back restores Next.
        assertEquals("Join", next.getText().toString());
        TextView terms = (TextView) view(activity, ViewIds.registration_terms);
        // The terms text must carry exactly two link spans.
        assertEquals(2, ((Spanned) terms.getText()).getSpans(0, terms.length(), URLSpan.class).length);

        click(activity, ViewIds.step_back_button);
        assertTrue(shown(activity, ViewIds.reg_step_screenname));
        assertEquals("Next", next.getText().toString());

        // recreate replaces the activity instance, so the old reference goes stale; the mediator's
        // current activity is the new one, and the checks show that the step and the typed screen
        // name survive.
        activity.recreate();
        idle();
        activity = App.get().getFragmentMediator().getCurrentActivity();
        assertTrue(shown(activity, ViewIds.reg_step_screenname));
        assertEquals("Nina", ((EditText) view(activity, ViewIds.registration_screenname)).getText().toString());
        click(activity, ViewIds.step_next_button);
        type(activity, ViewIds.mail_phone_input, email);
        type(activity, ViewIds.registration_password, "secret9");
        // This submits the registration without waiting for the result; each caller waits for the
        // outcome it expects.
        click(activity, ViewIds.step_next_button);
        return activity;
    }

    @Test
    public void registrationStepsRefuseUnderAgeTakenEmailAndEmptyPasswordThenAskForAPhoto() throws Exception {
        Activity activity = registerUntilSubmit("anna@example.com");
        // The server already holds this email, so registration is refused with a toast and the
        // form stays on its step.
        App.await(() -> toast() != null && toast().contains("already registered"));
        assertTrue(step(activity) instanceof RegistrationFragmentStep);

        type(activity, ViewIds.mail_phone_input, "nina@example.com");
        type(activity, ViewIds.registration_password, "");
        // An empty password is refused with a toast.
        click(activity, ViewIds.step_next_button);
        App.await(() -> "Enter a password".equals(toast()));
        type(activity, ViewIds.registration_password, "secret9");
        click(activity, ViewIds.step_next_button);
        Activity main = next(activity);
        assertTrue(content(main) instanceof CapturePhotoFragment);
        assertTrue(App.get().getSession().isLoggedIn());
        // The server's stored record for the new email holds the login, the gender's enum name and
        // the formatted birthday entered in the steps.
        assertEquals("Nina", DatingServer.string(server.findUser("email", "nina@example.com"), "login"));
        assertEquals("FEMALE", DatingServer.string(server.findUser("email", "nina@example.com"), "gender"));
        assertEquals("1991-05-20", DatingServer.string(server.findUser("email", "nina@example.com"), "birthday"));
    }

    @Test
    public void retrievePasswordStepAnswersKnownEmailsOnly() throws Exception {
        Activity activity = openLogin();
        click(activity, ViewIds.login_forgot_password);
        assertTrue(step(activity) instanceof RetrievePasswordStepFragment);
        EditText input = (EditText) view(activity, ViewIds.input_email);
        // An empty email gets a field error without any request.
        click(activity, ViewIds.button_continue);
        assertNotNull(input.getError());

        input.setText("nobody@example.com");
        click(activity, ViewIds.button_continue);
        // The error for an unknown email arrives later on the field, so await polls for it;
        // String.valueOf turns a still-null error into "null", which does not match.
        App.await(() -> "No user with this email".equals(String.valueOf(input.getError())));

        input.setText("carla@example.com");
        click(activity, ViewIds.button_continue);
        App.await(() -> toast() != null);
        assertEquals("Your password was sent to carla@example.com", toast());
        activity.onBackPressed();
        idle();
        // Back from the retrieve step returns to the login step.
        assertTrue(step(activity) instanceof LoginStepFragment);
    }

    @Test
    public void bnAuthFormRetrievesThePasswordWithTheKeyboardShownAfterItsAnimation() throws Exception {
        Activity activity = App.launch();
        // Replaces the content with the BN auth form, whose steps the same helpers then reach
        // through the step container.
        App.get().getFragmentMediator().showFragment(new AuthFragmentBN(), false);
        idle();
        click(activity, ViewIds.login_button_login);
        click(activity, ViewIds.login_forgot_password);
        assertTrue(step(activity) instanceof RetrievePasswordFragment);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // By the end of the click's one-second idle, the keyboard is up and the email field has
        // focus.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(view(activity, ViewIds.input_email).hasFocus());

        ((EditText) view(activity, ViewIds.input_email)).setText("ben@example.com");
        click(activity, ViewIds.button_continue);
        App.await(() -> toast() != null);
        assertEquals("Your password was sent to ben@example.com", toast());

        // Back: the form slides out without showing the keyboard again.
        keyboard.hideSoftInputFromWindow(view(activity, ViewIds.input_email).getWindowToken(), 0);
        // Because the keyboard is hidden first, the later assertion shows that going back does not
        // open it again.
        activity.onBackPressed();
        idle();
        assertTrue(step(activity) instanceof LoginStepFragment);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void photoAfterRegistrationIsUploadedOrSkipped() throws Exception {
        Activity auth = registerUntilSubmit("olga@example.com");
        App.await(auth::isFinishing);
        // Peeking leaves the intent queued for next, and keeping it lets the test rebuild the main
        // activity from it later.
        Intent afterRegistration = shadowOf(auth).peekNextStartedActivity();
        Activity main = next(auth);
        assertTrue(content(main) instanceof CapturePhotoFragment);

        // Registering camera info lets the capture button open the camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        content(main).getView().findViewById(ViewIds.capture_avatar_btn).performClick();
        // Robolectric's camera delivers an empty picture, which the server refuses: the device's
        // camera hands over a real one.
        ((CapturePhotoPreview) content(main).getView().findViewById(ViewIds.camera_preview))
                .onPictureTaken(new byte[]{1, 2, 3}, null);
        // Polls until the server's record for the new account has photos, which shows that the
        // upload went through.
        App.await(() -> server.findUser("email", "olga@example.com").has("photos"));

        // With no camera registered, the capture button fails with the camera toast.
        ShadowCamera.clearCameraInfo();
        main = Robolectric.buildActivity(MainActivityBN.class, afterRegistration).setup().get();
        content(main).getView().findViewById(ViewIds.capture_avatar_btn).performClick();
        assertEquals(main.getString(StringIds.cant_access_camera), toast());

        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // The delete must succeed, which proves the first capture left the file; a directory at
        // that path then makes saving the next picture fail with its toast.
        assertTrue(new File(main.getCacheDir(), "captured_photo.jpg").delete());
        assertTrue(new File(main.getCacheDir(), "captured_photo.jpg").mkdirs());
        main = Robolectric.buildActivity(MainActivityBN.class, afterRegistration).setup().get();
        content(main).getView().findViewById(ViewIds.capture_avatar_btn).performClick();
        assertEquals(main.getString(StringIds.failed_to_save_temporary_photo), toast());

        // A fresh main activity is built from the same intent, so skipping starts from the photo
        // screen.
        main = Robolectric.buildActivity(MainActivityBN.class, afterRegistration).setup().get();
        content(main).getView().findViewById(ViewIds.skip_capture_avatar_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Skip continues to the start screen after registration: the own profile.
        assertTrue(content(main) instanceof OwnProfileFragment);
        // Skipping swaps the content inside the same activity instead of finishing it.
        assertFalse(main.isFinishing());
    }
}
