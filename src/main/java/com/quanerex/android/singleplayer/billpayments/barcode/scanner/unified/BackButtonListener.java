/*
 * Click handler for the scanner's back control: it reports a "back" button event to the activity's
 * view model, then closes the activity.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final UnifiedScannerActivity activity;

    public BackButtonListener(UnifiedScannerActivity unifiedScannerActivity) {
        this.activity = unifiedScannerActivity;
    }

    @Override
    public final void onClick(View view) {
        String str = UnifiedScannerActivity.TAG;
        UnifiedScannerActivity unifiedScannerActivity = this.activity;
        ((UnifiedScannerViewModel) unifiedScannerActivity.viewModel).trackButtonEvent("back");
        unifiedScannerActivity.finish();
    }
}
