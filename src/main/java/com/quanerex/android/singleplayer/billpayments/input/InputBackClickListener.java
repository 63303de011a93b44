/*
 * Click handler that makes a tap act like the system back key by calling onBackPressed on the
 * InputActivity it was built with.
 */
package com.quanerex.android.singleplayer.billpayments.input;

import android.view.View;

public final class InputBackClickListener implements View.OnClickListener {
    public final InputActivity activity;

    public InputBackClickListener(InputActivity inputActivity) {
        this.activity = inputActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = InputActivity.defaultFlag;
        this.activity.onBackPressed();
    }
}
