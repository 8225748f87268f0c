// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), written from the
// project's callers; no ad service is rebuilt. There is no ad inventory here: every load answers
// "no fill" (LoadAdError code 3) through its failure callback, later, on the main thread.
// Test hook (not part of the real SDK): MobileAds.setTestFill(true), called only by a test, turns
// fill on; then loads succeed with plain placeholder ads. No start, setting or class of the app
// calls it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MobileAds {
    private static boolean sFill = false;
    private static RequestConfiguration sRequestConfiguration = new RequestConfiguration.Builder().build();

    /** Nothing to start: there is no ad service behind this stand-in. */
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        sRequestConfiguration = requestConfiguration;
    }

    /** Test hook of the stand-in: only a test may switch fill on. */
    public static void setTestFill(boolean fill) {
        sFill = fill;
    }

    /** Answers a load on the main thread after the caller returns: filled only while a test turned fill on. */
    public static void answerLoad(Runnable onFill, Consumer<LoadAdError> onNoFill) {
        boolean fill = sFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
            } else {
                onNoFill.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdError.DOMAIN));
            }
        });
    }

    /**
     * Shows a full-screen ad of the stand-in: shown and impression, then onShown (e.g. a reward),
     * then dismissed, on the main thread. An ad that was shown before fails to show.
     */
    public static void answerShow(FullScreenContentCallback callback, boolean shownBefore, Runnable onShown) {
        FullScreenContentCallback c = callback != null ? callback : new FullScreenContentCallback() {
        };
        Handler main = new Handler(Looper.getMainLooper());
        if (shownBefore) {
            main.post(() -> c.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", AdError.DOMAIN)));
            return;
        }
        main.post(() -> {
            c.onAdShowedFullScreenContent();
            c.onAdImpression();
        });
        main.post(onShown);
        main.post(c::onAdDismissedFullScreenContent);
    }
}
