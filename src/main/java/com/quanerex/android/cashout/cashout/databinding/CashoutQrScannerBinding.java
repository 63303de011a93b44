/*
 * Binds the QR scanner layout under a ConstraintLayout root and exposes the hint message. bind
 * requires both the hint and the scanner view to be present, and it throws naming whichever is
 * missing first. inflate builds the tree detached and passes it to bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.cashout.cashout.R;
import com.quanerex.android.scanner.base.ui.ScannerView;

public final class CashoutQrScannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesMessage qrHint;

    /**
     * Called only from bind, after both lookups returned non-null views.
     */
    private CashoutQrScannerBinding(ConstraintLayout constraintLayout, AndesMessage andesMessage, ScannerView scannerView) {
        this.rootView = constraintLayout;
        this.qrHint = andesMessage;
    }

    /**
     * Checks qr_hint first and then qr_scanner_view, and the cast in the return requires view to
     * be a ConstraintLayout.
     */
    public static CashoutQrScannerBinding bind(View view) {

        int i = R.id.qr_hint;

        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, i);
        if (andesMessage != null) {

            i = R.id.qr_scanner_view;

            // Reached only when qr_hint was found, so a failure at this lookup reports
            // qr_scanner_view.
            ScannerView scannerView = (ScannerView) ViewBindings.findChildViewById(view, i);
            if (scannerView != null) {
                return new CashoutQrScannerBinding((ConstraintLayout) view, andesMessage, scannerView);
            }
        }
        // i holds whichever of the two IDs failed; if both are missing, only qr_hint is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent and without attaching, then binds the root.
     */
    public static CashoutQrScannerBinding inflate(LayoutInflater layoutInflater) {

        return bind(layoutInflater.inflate(R.layout.cashout_activity_qr_scanner, null, false));
    }



    @Override
    public final View getRoot() {

        return rootView;
    }
}
