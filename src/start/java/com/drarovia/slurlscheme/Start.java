package com.drarovia.slurlscheme;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarovia.server.AccountServer;
import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Activity.MainActivity;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (not a test): Robolectric, its host here, creates the launcher activity as a
 * debug build would run it, and a picture of the main screen is saved as main-screen.png in the
 * build directory; where the screen cannot be drawn, its texts are printed instead.
 */
public class Start {
    /**
     * The default output directory. The first argument replaces it.
     */
    static String sOut = "target";

    public static void main(String[] args) {
        if (args.length > 0) sOut = args[0];
        // Run through JUnit, because Robolectric's Android environment exists only under its test
        // runner.
        Result result = new JUnitCore().run(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status is 0 only when the launch succeeded, and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @org.junit.Test
        public void start() throws Exception {
            // Set before the activity is created, so the app sees a debuggable build from its
            // first call.
            MyApp.getContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            // The account server's stand-in, on a free port of this machine, for the drawer's account panel.
            ADSDK.HOST = new AccountServer(0).host();
            // setup() takes the activity through create, start and resume, as a launch would.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            // Printed before drawing, so the texts are out even if drawing fails.
            printTexts(screen, "");
            try {
                // A 1080 x 2200 pixel screen. The bitmap below uses the same size.
                screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
                screen.layout(0, 0, 1080, 2200);
                Bitmap bitmap = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                File file = new File(sOut, "main-screen.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Main screen saved: " + file.getAbsolutePath());
            } catch (Throwable e) {
                System.out.println("The screen could not be drawn here (" + e + "); its texts are above.");
            }
        }

        private static void printTexts(View view, String indent) {
            // Hidden and gone subtrees print nothing.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // One more space of indent for each level of nesting.
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent + " ");
            }
        }
    }
}
