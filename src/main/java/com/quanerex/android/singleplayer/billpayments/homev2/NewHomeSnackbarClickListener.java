/*
 * Runs a snackbar action on the new home screen by passing the stored payload to the activity's
 * view model through paymentBySnackBar and then calling l() on the same snackbar. Both kinds run
 * identical steps, so the kind value does not change the outcome.
 */
package com.quanerex.android.singleplayer.billpayments.homev2;

import android.view.View;

import com.quanerex.android.andesui.snackbar.AndesSnackbar;

public final class NewHomeSnackbarClickListener implements View.OnClickListener {
    public final int kind;
    public final NewHomeActivity activity;
    public final AndesSnackbar snackbar;
    public final String payload;

    public NewHomeSnackbarClickListener(NewHomeActivity newHomeActivity, AndesSnackbar andesSnackbar, String str, int i) {
        this.kind = i;
        this.activity = newHomeActivity;
        this.snackbar = andesSnackbar;
        this.payload = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int marker = NewHomeActivity.INIT_MARKER;
                ((NewHomeViewModel) this.activity.viewModel).paymentBySnackBar(this.payload);
                // Runs only after paymentBySnackBar returns, so if that call throws, the snackbar
                // call is skipped.
                this.snackbar.l();
                return;
            }
            default: {
                int marker = NewHomeActivity.INIT_MARKER;
                ((NewHomeViewModel) this.activity.viewModel).paymentBySnackBar(this.payload);
                this.snackbar.l();
                return;
            }
        }
    }
}
