/*
 * Reports a click to the cart tracker, using the stored url as the tracked path and passing no
 * cart flag or action. The view's own context is used for the tracking call.
 */
package com.quanerex.android.cart.scp.base;

import android.content.Context;
import android.view.View;

import com.quanerex.android.cart.scp.utils.CartTracker;

/**
 * Click listener that sends a specific url to the cart tracker.
 */
public class UrlClickListener implements View.OnClickListener {

    public final String url;

    public UrlClickListener(final String origin, final String name, final String url) {
        this.url = url;
    }

    @Override
    public void onClick(final View v) {
        final Context context = v.getContext();
        CartTracker.trackEventWithUser(context, url, null, null);
    }
}
