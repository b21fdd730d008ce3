package com.galbeto.sdk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.server.DatingServer;
import tn.network.core.models.data.AuthData;
import tn.phoenix.api.actions.LoginAction;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stand-in server, signing in, waiting for answers and starting the app as a
 * user does, from the manifest's launcher.
 */
public final class App {

    public static final int PORT = 8089;

    private App() {
    }

    public static DatingApplication get() {
        return (DatingApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers come on it). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static void signIn(String email, String password) throws Exception {
        final LoginAction login = new LoginAction(email, password);
        get().getNetworkManager().execute(login);
        await(() -> login.getResponse() != null);
        get().getSession().signIn(login.getData());
    }

    /** Keeps the session but drops the server's split tests (NEW_BN_SPLIT off). */
    public static void splitOff() {
        JsonObject auth = new JsonObject();
        auth.addProperty("token", get().getSession().getToken());
        auth.addProperty("userId", get().getSession().getUserId());
        get().getSession().signIn(new Gson().fromJson(auth, AuthData.class));
    }

    /** Taps the launcher icon and follows the activities the app starts; returns the one in front. */
    public static Activity launch() throws Exception {
        Intent intent = get().getPackageManager().getLaunchIntentForPackage(get().getPackageName());
        Activity activity = start(intent);
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = start(next);
        }
        return activity;
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts on screen, in layout order. */
    public static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The stand-in server on PORT around each test: {@code @Rule public final App.Server server = new App.Server();} */
    public static final class Server extends DatingServer implements TestRule {
        @Override
        public Statement apply(final Statement base, Description description) {
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    start(PORT);
                    try {
                        base.evaluate();
                    } finally {
                        stop();
                    }
                }
            };
        }
    }

    /** Holds the server's answers to the action until the latch is released (a slow network), 10 s at most. */
    public static void hold(DatingServer server, String action, CountDownLatch release) {
        DatingServer.Handler handler = server.handler(action);
        server.on(action, (request, user) -> {
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return handler.handle(request, user);
        });
    }

    public static DatingServer server() throws Exception {
        return new DatingServer().start(PORT);
    }
}
