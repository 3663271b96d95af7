package com.lanbelor.epsbooks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanbelor.epsbooks.StartPage.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches StartActivity, runs the splash and follows each activity the app opens until
 * it waits for the user, printing each one's name and saving its screenshot in target/screens.
 * Run with {@code mvn -B test -Dtest=StartTour}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour extends AppTest {

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        // The folder may already exist; the result is ignored.
        screens.mkdirs();
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The tour ends once a screen starts nothing within the time it is given.
        for (int step = 1; activity != null; step++) {
            settle();
            System.out.println("screen " + step + ": " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            // The decor view has its size from setup(); NATIVE graphics mode makes draw() produce
            // real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(screens, step + "-" + activity.getClass().getSimpleName() + ".png"))) {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The splash and other timers hand on by themselves: give them their time.
            advance(3000);
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next screen is built with the intent it was started with, so its extras reach
            // it.
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName(), true,
                            getClass().getClassLoader()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
