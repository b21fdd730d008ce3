/*
 * Gets a server, signs in when an email system property is set, launches the app and lays its
 * decor view out at a fixed 480 by 800 pixels. It then prints the activity's simple class name and
 * every text App.texts collects from the view tree, draws the tree into a bitmap of the same size
 * and writes it as a PNG. The NATIVE graphics mode makes that draw render real pixels. The server
 * is stopped in finally, so it ends even when the launch, the drawing or the file write throws.
 */
package com.galbeto.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.DatingServer;

/**
 * The start command (README): starts the stand-in server, taps the app's launcher icon, prints the
 * texts on screen and saves a screenshot to target/screenshot.png. -Demail= and -Dpassword= sign in
 * first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        DatingServer server = App.server();
        try {
            // Only the email property decides whether to sign in, and the sign-in must come before
            // launch so the first screen reflects the session.
            if (System.getProperty("email") != null) {
                App.signIn(System.getProperty("email"), System.getProperty("password"));
            }
            Activity activity = App.launch();
            View root = activity.getWindow().getDecorView();
            // A detached window gets no layout pass of its own here, so the root is measured with
            // EXACTLY specs and laid out by hand to the same 480 by 800 size as the bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            List<String> texts = new ArrayList<>();
            App.texts(root, texts);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            for (String text : texts) {
                System.out.println("  " + text);
            }
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the target directory has to exist
            // or the stream fails to open.
            File file = new File("target/screenshot.png");
            // Try-with-resources closes the stream once compress returns; for PNG, which is
            // lossless, the quality argument has no effect.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
