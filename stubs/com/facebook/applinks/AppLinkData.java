/*
 * Stand-in for the Facebook SDK's deferred app link service (facebook-applinks), which is not
 * served. The service can't be reached from here, so every fetch answers that there is no
 * deferred link. Only the members the app calls.
 */
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    /** Answers at once, with no deferred link. */
    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        if (context == null || completionHandler == null) {
            throw new IllegalArgumentException("context and completionHandler must not be null");
        }
        completionHandler.onDeferredAppLinkDataFetched(null);
    }
}
