package com.quanerex.android.cross_app_links.core.infrastructure.provider;

import android.content.Context;
import android.net.Uri;

import com.facebook.applinks.AppLinkData;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks Facebook's deferred deep linking service for the link the user followed before installing
 * the app. Instances carry no state.
 */
public final class DeferredProvider {

    private static final long WAIT_SECONDS = 5L;

    /**
     * Blocks until Facebook answers, for at most five seconds; returns the target of the deferred
     * link, or null when there is none or no answer came in time.
     */
    public Uri fetchMyLink(Context context) throws InterruptedException {
        CountDownLatch answered = new CountDownLatch(1);
        AtomicReference<Uri> target = new AtomicReference<>();
        AppLinkData.fetchDeferredAppLinkData(context, appLinkData -> {
            if (appLinkData != null) {
                target.set(appLinkData.getTargetUri());
            }
            answered.countDown();
        });
        answered.await(WAIT_SECONDS, TimeUnit.SECONDS);
        return target.get();
    }
}
