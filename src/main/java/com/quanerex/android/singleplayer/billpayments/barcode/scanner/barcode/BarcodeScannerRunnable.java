/*
 * Runs one delayed action, chosen by kind. Kinds 0 to 2 fire the view model's need-help,
 * still-trying and error messages. Any other kind hides the activity's permission pill.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode;

public final class BarcodeScannerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind: a view model for 0 to 2 and the activity otherwise. A mismatch
     * fails with a cast error when the runnable runs.
     */
    public BarcodeScannerRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BarcodeScannerViewModel.triggerNeedHelpMessage((BarcodeScannerViewModel) obj);
                return;
            case 1:
                BarcodeScannerViewModel.triggerStillTryingMessage((BarcodeScannerViewModel) obj);
                return;
            case 2:
                BarcodeScannerViewModel.triggerErrorMessage((BarcodeScannerViewModel) obj);
                return;
            default:
                String logTag = BarcodeScannerActivity.LOG_TAG;
                ((BarcodeScannerActivity) obj).hidePermissionPill();
                return;
        }
    }
}
