package com.welrerix.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieTask;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Shared steps of the Robolectric tests: running the paused main looper, reading what was started
 * and what a screen shows.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Has Lottie load its compositions on the calling thread, so that an animation is there
     * before a test moves the clock on. Robolectric runs it before each test, as named in
     * META-INF/services.
     */
    public static final class LottieLoadsInline implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            LottieTask.EXECUTOR = Runnable::run;
        }
    }

    /**
     * The Application that Robolectric built from the manifest for this test.
     */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        // Runs everything due now on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // in steps, so that animation frames and posted runs see the clock move
        for (long done = 0; done < millis; done += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Taps a view and runs what the tap posted, among it ButterKnife's re-enabling of its
     * debounced clicks, which would otherwise be lost with the looper at the end of a test.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The next activity started since the last call, or null. */
    public static Intent nextStarted() {
        // Each call consumes the intent it returns, so two calls give two different starts.
        return shadowOf(app()).getNextStartedActivity();
    }

    public static WifiManager wifi() {
        return (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
    }

    public static ScanResult scan(String ssid, int level, String capabilities) {
        // Only SSID, level and capabilities are set. Other fields keep their defaults.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        result.capabilities = capabilities;
        return result;
    }

    /** The resource id that an image view's drawable was made from. */
    public static int imageRes(ImageView view) {
        Drawable drawable = view.getDrawable();
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** All texts shown under a view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Hidden views add nothing, and neither do their children.
        if (view.getVisibility() == View.VISIBLE) {
            // Unlike StartApp.printTexts, an empty text gives a blank line here, so the output
            // keeps its place.
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
