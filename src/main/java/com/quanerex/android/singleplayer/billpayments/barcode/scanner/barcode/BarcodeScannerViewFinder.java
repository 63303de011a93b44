/*
 * Acts as a deferred view lookup on BarcodeScannerActivity, with kind choosing the view. Kind 0
 * returns the scanning feedback layout and kind 1 the blue scanning info text. Any other kind
 * returns the graphic overlay.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.GraphicOverlay;

import kotlin.jvm.functions.Function0;

public final class BarcodeScannerViewFinder implements Function0 {
    public final BarcodeScannerActivity activity;
    public final int kind;

    public BarcodeScannerViewFinder(BarcodeScannerActivity barcodeScannerActivity, int i) {
        this.kind = i;
        this.activity = barcodeScannerActivity;
    }

    @Override
    public final Object invoke() {
        // findViewById returns null before the layout is set, so this should be invoked after
        // setContentView.
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                String logTag = BarcodeScannerActivity.LOG_TAG;
                return (LinearLayout) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_mls_barcode_scanning_feedback);
            case 1:
                String logTag2 = BarcodeScannerActivity.LOG_TAG;
                return (TextView) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_mls_tv_scanning_info_blue);
            // Covers every kind except 0 and 1. A view whose id holds another type fails the cast.
            default:
                String logTag3 = BarcodeScannerActivity.LOG_TAG;
                return (GraphicOverlay) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_mls_graphic_overlay);
        }
    }
}
