/*
 * Packs seven different no-argument actions on the scan-QR activity into one Function0, with the
 * branch chosen by an integer given at construction. Some branches return a value: a newly
 * inflated layout binding, a bottom sheet view from the root binding, or a product spec. The
 * others ask the activity's view model to validate a code, send a code or load screen information,
 * and then return Unit.
 */
package com.quanerex.android.activation.ui.scanqr;

import com.quanerex.android.acquisition.commons.util.ProductSpecsKt;
import com.quanerex.android.activation.databinding.ScanQrBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanQRActivityFunction0 implements Function0 {
    // Selects which activity action this instance runs.
    public final int caseId;
    /**
     * Every branch reads from or acts on this activity, which is fixed at construction.
     */
    public final ScanQRActivationActivity activity;

    public ScanQRActivityFunction0(ScanQRActivationActivity scanQRActivationActivity, int i) {
        this.caseId = i;
        this.activity = scanQRActivationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScanQRActivationActivity scanQRActivationActivity = this.activity;
        // Ids 0 to 5 pick their own branch; any other value, negative ones included, falls to the
        // default, which requests the screen information.
        switch (this.caseId) {
            case 0:
                int i = ScanQRActivationActivity.DEFAULT_INT;
                // The text on lanternButton goes through String.valueOf, so a null text reaches
                // validation as the string "null".
                scanQRActivationActivity.getViewModel().validateQRCode(String.valueOf(scanQRActivationActivity.getContentBinding().lanternButton.getText()));
                return Unit.INSTANCE;
            case 1:
                int i2 = ScanQRActivationActivity.DEFAULT_INT;
                // Each call inflates a new binding, so repeated invocations do not share views.
                return ScanQrBinding.inflate(scanQRActivationActivity.getLayoutInflater());
            case 2:
                int i3 = ScanQRActivationActivity.DEFAULT_INT;
                return scanQRActivationActivity.getRootBinding().bottomSheet;
            case 3:
                int i4 = ScanQRActivationActivity.DEFAULT_INT;
                return scanQRActivationActivity.getRootBinding().bottomSheet.bottomSheetContent;
            case 4:
                int i5 = ScanQRActivationActivity.DEFAULT_INT;
                return ProductSpecsKt.productSpecOf(scanQRActivationActivity, null);
            case 5:
                int i6 = ScanQRActivationActivity.DEFAULT_INT;
                // Sends whatever code the view model currently holds, with no validation step in
                // this branch.
                scanQRActivationActivity.getViewModel().sendQRCode(scanQRActivationActivity.getViewModel().getCode());
                return Unit.INSTANCE;
            default:
                int i7 = ScanQRActivationActivity.DEFAULT_INT;
                scanQRActivationActivity.getViewModel().getInformationForScreen();
                return Unit.INSTANCE;
        }
    }
}
