/*
 * Implements the bottom-sheet callbacks so that only l does anything. It sends the EditReason
 * state to the charge-by-QR view model, while Y2, h and v are empty.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation;

import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRUiState;

public final class PixChargeBottomSheetListener implements com.quanerex.android.andesui.bottomsheet.i {
    public final PixChargeByQRActivity activity;

    public PixChargeBottomSheetListener(PixChargeByQRActivity pixChargeByQRActivity) {
        this.activity = pixChargeByQRActivity;
    }

    @Override
    public final void Y2() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void l() {
        this.activity.getViewModel().onEditReasonEvent(PixChargeByQRUiState.EditReason.INSTANCE);
    }

    @Override
    public final void v() {
    }
}
