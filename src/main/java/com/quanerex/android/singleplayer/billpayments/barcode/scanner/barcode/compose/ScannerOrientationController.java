/*
 * Scanner lifecycle hook for the restyled activity; a reset makes the activity request a fixed
 * screen orientation.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose;

import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle;

public final class ScannerOrientationController implements ScannerLifecycle {
    public final BarcodeScannerRestyledActivity activity;

    public ScannerOrientationController(BarcodeScannerRestyledActivity barcodeScannerRestyledActivity) {
        this.activity = barcodeScannerRestyledActivity;
    }

    @Override // com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
    public final void reset() {
        // 0 is Android's SCREEN_ORIENTATION_LANDSCAPE constant, so each reset asks for landscape.
        this.activity.setRequestedOrientation(0);
    }

    @Override // com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
    public final void setTorchEnabled(boolean z) {
    }
}
