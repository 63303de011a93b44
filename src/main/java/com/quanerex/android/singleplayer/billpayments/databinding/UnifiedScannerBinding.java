/*
 * Binds a scanner screen layout whose ConstraintLayout root holds a ComposeView and a ScannerView,
 * and exposes all three. bind casts the root, then requires the compose view and the scanner in
 * that order. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.scanner.base.ui.ScannerView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class UnifiedScannerBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootView;
    public final ScannerView scannerView;

    private UnifiedScannerBinding(ConstraintLayout constraintLayout, ComposeView composeView2, ScannerView scannerView2) {
        this.rootView = constraintLayout;
        this.composeView = composeView2;
        this.scannerView = scannerView2;
    }

    public static UnifiedScannerBinding bind(View view) {
        // The root cast comes before the lookups, so a wrong root type fails before any
        // missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = BillPaymentsViewIds.billpayments_unified_compose_view;
        // When the compose view is missing, i still holds its id and the scanner is not looked up,
        // so the message names the compose view.
        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView2 != null) {
            i = BillPaymentsViewIds.billpayments_unified_scanner_view;
            ScannerView scannerView2 = (ScannerView) ViewBindings.findChildViewById(view, i);
            if (scannerView2 != null) {
                return new UnifiedScannerBinding(constraintLayout, composeView2, scannerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UnifiedScannerBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_activity_unified_scanner, null, false);
        // Inflated without a parent, so the returned root is unattached.
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
