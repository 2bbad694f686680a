package com.WelvaNex.X12lite;

import android.os.Looper;

import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.bumptech.glide.Glide;

import java.util.function.BooleanSupplier;

import rate.RateDialogManager;
import rate.RateManager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app's static state cleared between tests, and waiting for work that
 * other threads (Glide, background tasks) post to the main looper.
 */
public final class TestSupport {
    /**
     * Statics outlive a test; cleared so none leaks into the next.
     */
    public static void reset() {
        Go_To_Content.firstInterstitial = null;
        Go_To_Content.secondInterstitial = null;
        RateManager.instance = null;
        RateDialogManager.instanceRef = null;
        Glide.tearDown();
    }

    /**
     * Gives other threads up to 500 × 10 ms, about 5 s, idling the main looper each round so what
     * they post runs.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
