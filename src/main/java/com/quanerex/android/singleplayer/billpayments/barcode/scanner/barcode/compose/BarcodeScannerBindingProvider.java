/*
 * Supplies the activity's view binding on demand: each invoke looks up the barcode scanner
 * container in the activity and binds a new MlsBarcodeRestyleBinding to it, so that container must
 * already be in the activity's layout when this is called.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose;

import kotlin.jvm.functions.Function0;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.databinding.MlsBarcodeRestyleBinding;

public final class BarcodeScannerBindingProvider implements Function0 {
    public final BarcodeScannerRestyledActivity activity;

    public BarcodeScannerBindingProvider(BarcodeScannerRestyledActivity barcodeScannerRestyledActivity) {
        this.activity = barcodeScannerRestyledActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String tag = BarcodeScannerRestyledActivity.TAG;
        return MlsBarcodeRestyleBinding.bind(this.activity.findViewById(BillPaymentsViewIds.billpayments_activity_barcode_scanner_container));
    }
}
