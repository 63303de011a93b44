package com.quanerex.android.cross_app_links.core.behaviour;

import android.net.Uri;

/**
 * Interface used to redirect the user to a deeplink stored and pending.
 */
public interface DeferredDeeplinkListener {

    /**
     * Redirects the user to the received deeplink.
     */
    void launchDeferredDeeplink(Uri to);
}
