/*
 * Dialog button handler for ShortUrlActivity. The action code given at construction decides what a
 * click does: RETRY tracks a "retry" event and loads the short URL again, and any other value
 * finishes the activity. The button that was pressed is not looked at.
 */
package com.mercadopago.wallet.shorturl;

import android.content.DialogInterface;

/**
 * Generic click listener that execute an action defined.
 */
public final class ShortUrlClickListener implements DialogInterface.OnClickListener {

    public final ShortUrlActivity activity;
    public final int action;

    //action flags; any other value finishes the activity
    private static final int RETRY = 0;

    public ShortUrlClickListener(final ShortUrlActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        final ShortUrlActivity activity = this.activity;

        switch (this.action) {
        case RETRY:
            // The retry is tracked before loadShortUrl starts the next attempt.
            activity.trackInit("retry");
            activity.loadShortUrl();
            break;
        default:
            activity.finish();
            break;
        }
    }
}
