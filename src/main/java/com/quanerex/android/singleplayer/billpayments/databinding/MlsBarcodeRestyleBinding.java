/*
 * Wraps a layout whose ConstraintLayout root contains a required ScannerView, and exposes both.
 * inflate creates the layout detached, and bind checks that the scanner is present.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.scanner.base.ui.ScannerView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class MlsBarcodeRestyleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ScannerView scannerView;

    private MlsBarcodeRestyleBinding(ConstraintLayout constraintLayout, ScannerView scannerView2) {
        this.rootView = constraintLayout;
        this.scannerView = scannerView2;
    }

    public static MlsBarcodeRestyleBinding bind(View view) {
        // Unlike AccordionGroupBinding.bind, the root is cast before any lookup, so a root of the
        // wrong type fails with ClassCastException before the scanner is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = BillPaymentsViewIds.billpayments_barcode_scanner_view;
        // A null result means the layout lacks the scanner, and control drops to the throw with i
        // naming that id.
        ScannerView scannerView2 = (ScannerView) ViewBindings.findChildViewById(view, i);
        if (scannerView2 != null) {
            return new MlsBarcodeRestyleBinding(constraintLayout, scannerView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MlsBarcodeRestyleBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as parent returns the inflated root unattached.
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_activity_mls_barcode_restyle, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
