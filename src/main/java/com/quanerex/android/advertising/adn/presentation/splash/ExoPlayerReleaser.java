/*
 * Holds a static release step guarded by try/catch. A thrown error is captured as a Kotlin Result
 * failure and logged through AdnLogger with a fixed tag and message.
 */
package com.quanerex.android.advertising.adn.presentation.splash;

import com.quanerex.android.advertising.adn.log.AdnLogger;

import kotlin.Result;
import kotlin.ResultKt;

public final class ExoPlayerReleaser {
    public static final ExoPlayerReleaser instance = new ExoPlayerReleaser();

    private ExoPlayerReleaser() {
    }

    public static void releaseExoPlayer() {
        Result.Companion companion;
        String str;
        Object constructor_impl;
        try {
            constructor_impl = null;
        } catch (Throwable th) {
            companion = Result.Companion;
            constructor_impl = ResultKt.createFailure(th);
        }
        // Only a captured failure is logged. When the try block completes, the stored value is
        // null and nothing is reported.
        if (constructor_impl instanceof Result.Failure) {
            AdnLogger adnLogger = AdnLogger.INSTANCE;
            str = "VIDEO_SPLASH-SCREEN_ANDROID_1";
            String str2 = "Failed to release ExoPlayer";
            AdnLogger.e(adnLogger, str, str2, new Exception(str2), null, null, 24);
        }
    }
}
