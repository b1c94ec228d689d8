/*
 * Robolectric tests for SplashAdActivity, driven by intents with an optional "ad_placement_id" and
 * "adType", and in one case a "show_company" flag. A filled placement shows the native splash. A
 * missing extra, an unknown type or no fill shows a company info screen that finishes after a
 * delay. With show_company false and no extras, the activity ends at once. Each start idles the
 * main looper so posted ad callbacks have run before the assertions.
 */
package com.obvavo.ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obvavo.ads.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ads.sdk.core.util.AdTimeRecorder;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    /**
     * A null argument leaves that extra out, which is how the tests cover missing extras.
     */
    private static Intent intent(String placementId, String adType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class);
        if (placementId != null) {
            intent.putExtra("ad_placement_id", placementId);
        }
        if (adType != null) {
            intent.putExtra("adType", adType);
        }
        return intent;
    }

    private static ActivityController<SplashAdActivity> start(Intent intent) {
        ActivityController<SplashAdActivity> controller = Robolectric.buildActivity(SplashAdActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static boolean reported(String event) {
        return ShadowLog.getLogsForTag("Stats").stream().anyMatch(item -> item.msg.equals(event));
    }

    @Test
    public void showsTheNetworkAdAndEndsWhenClosed() {
        SplashAdActivity activity = start(intent("splash_main", "nativeSplash")).get();

        View anim = activity.findViewById(R.id.native_splash_ad_anim);
        assertEquals(View.VISIBLE, anim.getVisibility());
        // The animation's grandparent container must be visible as well, not only the view itself.
        assertEquals(View.VISIBLE, ((View) anim.getParent().getParent()).getVisibility());
        assertEquals(activity.getString(R.string.splash_title), ((TextView) activity.findViewById(R.id.native_splash_title)).getText().toString());
        assertEquals("Play now : Grow flowers by matching tiles", ((Button) activity.findViewById(R.id.native_splash_cta)).getText().toString());
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.native_splash_bg)).getDrawable());
        assertTrue(reported("c_splash"));

        // Closing sets AdTimeRecorder.lastSplashTime to the current time, so it can't be earlier
        // than this reading taken just before the click.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.native_splash_close).performClick();
        assertTrue(AdTimeRecorder.lastSplashTime >= before);
        assertTrue(reported("dm_splash"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noFillShowsTheCompanyScreenThenEnds() {
        // "not_listed" gets no fill, so the company screen appears instead of the ad.
        SplashAdActivity activity = start(intent("not_listed", "nativeSplash")).get();

        LinearLayout lines = activity.findViewById(R.id.other_text_container);
        String[] expected = activity.getString(R.string.company_info).split(activity.getString(R.string.split_key));
        assertEquals(expected.length, lines.getChildCount());
        assertEquals(expected[1], ((TextView) lines.getChildAt(1)).getText().toString());
        assertFalse(activity.isFinishing());

        // Advancing the main looper clock by 2500 ms runs the delayed finish; until then the
        // activity stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts onAdClosed calls, to check that the close path runs exactly once when both extras are
     * missing.
     */
    public static class CountingSplashAdActivity extends SplashAdActivity {
        int closed;

        @Override
        public void onAdClosed() {
            closed++;
            super.onAdClosed();
        }
    }

    @Test
    public void missingExtrasFallBackToTheCompanyScreenOrEndAtOnce() {
        SplashAdActivity activity = start(intent(null, "nativeSplash")).get();
        assertNotNull(activity.findViewById(R.id.other_text_container));
        // With both extras missing, the company screen still shows. After the 2500 ms advance,
        // onAdClosed has run exactly once, not twice.
        CountingSplashAdActivity counted = Robolectric.buildActivity(CountingSplashAdActivity.class, intent(null, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(1, counted.closed);

        // A known placement with an unknown ad type also falls back to the company screen.
        SplashAdActivity unknownType = start(intent("splash_main", "noSuchType")).get();
        assertNotNull(unknownType.findViewById(R.id.other_text_container));

        // With show_company false, the activity finishes during setup and never inflates the
        // company screen.
        SplashAdActivity silent = start(intent(null, null).putExtra("show_company", false)).get();
        assertTrue(silent.isFinishing());
        assertNull(silent.findViewById(R.id.other_text_container));
    }

    @Test
    public void swallowsBackAndHomeAndDestroysTheAd() {
        ActivityController<SplashAdActivity> controller = start(intent("splash_main", "nativeSplash"));
        SplashAdActivity activity = controller.get();
        // onKeyDown returns true for Back and for Home, so neither leaves the splash, and the
        // loaded ad stays ready.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertTrue(activity.adHolder.get().isReady());

        // Destroying the activity must destroy the held ad, so it is no longer ready.
        controller.pause().stop().destroy();
        assertFalse(activity.adHolder.get().isReady());
    }
}
