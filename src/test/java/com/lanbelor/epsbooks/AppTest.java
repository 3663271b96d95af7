package com.lanbelor.epsbooks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import stubs.StubServer;

/** Base of the app's tests: the stand-in server runs, and helpers follow the app's own intents. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() {
        // This runs before every test, so each test starts and resets the server ahead of its own
        // requests.
        StubServer.start();
        StubServer.reset();
        // A device creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // Online, as a device is: Robolectric's active network has no internet capability.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** Runs the main looper until the background work of Volley and the downloads has landed. */
    public static void settle() {
        // Forty rounds of 50 ms give background threads about two seconds of real time to post
        // their results to the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so that callers of settle need no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
        // A last idle runs whatever the final sleep let arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the main looper's clock moves, and only by millis, running what falls due. No real time
     * passes, so background work is not waited for.
     */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Starts the activity that {@code from} asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Robolectric removes the intent from its queue here, so each started activity can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        // The very intent that was started is used, so its extras reach the new activity. setup
        // runs it through to resumed.
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return activity;
    }
}
