/*
 * Both tests start a bare activity, make one call, then idle the main looper so the queued
 * callbacks run before the asserts.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ump.FormError;

import nativeads.NativeAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Ads never fill here and consent is never required: the app's own no-ad and no-consent paths. */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {

    @Test
    public void nativeAdLoadShowsPlaceholderThenHidesTheSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);

        new NativeAdLoader(19).loadNativeAd(activity, frame, NativeAdSize.Big, "ca-app-pub-3940256099942544/2247696110");
        // Right after the call the slot already holds one placeholder child and is visible; the
        // load result arrives only once the looper runs.
        assertEquals(1, frame.getChildCount());
        assertEquals(View.VISIBLE, frame.getVisibility());

        ShadowLooper.idleMainLooper();
        // After the unfilled load the placeholder is removed and the slot collapses to GONE,
        // leaving no empty space in the layout.
        assertEquals(0, frame.getChildCount());
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void consentGatheringEndsWithoutErrorAndNotRequired() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager manager = ConsentManager.getInstance(activity.getApplicationContext());
        // The array starts with a sentinel error, so assertNull passes only if the callback ran
        // and reported no error.
        FormError[] result = {new FormError(0, "not called")};

        manager.requestConsent(activity, error -> result[0] = error);
        ShadowLooper.idleMainLooper();

        assertNull(result[0]);
        assertFalse(manager.isConsentRequired());
        assertTrue(manager.isPrivacyCheckAllowedToRequestAds());
    }
}
