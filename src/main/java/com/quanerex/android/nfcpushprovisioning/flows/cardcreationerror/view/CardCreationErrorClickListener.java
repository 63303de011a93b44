/*
 * Click listener that calls finish() on the held CardCreationErrorActivity, whichever view was
 * clicked.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.view;

import android.view.View;

public final class CardCreationErrorClickListener implements View.OnClickListener {
    public final CardCreationErrorActivity activity;

    public CardCreationErrorClickListener(CardCreationErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int code = CardCreationErrorActivity.DEFAULT_INDEX;
        // The clicked view is ignored; only the held activity is acted on.
        activity.finish();
    }
}
