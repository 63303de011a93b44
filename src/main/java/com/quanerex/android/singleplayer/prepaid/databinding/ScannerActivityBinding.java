/*
 * Binds the scanner screen, which holds a scanner view and a bottom sheet inside a
 * ConstraintLayout root. inflate builds the layout unattached and passes it to bind. bind finds
 * both children by id or throws naming the first one missing, and callers control scanning and the
 * sheet through the fields.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.scanner.base.ui.ScannerView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class ScannerActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesBottomSheet scannerBottomSheet;
    public final ScannerView scannerView;

    private ScannerActivityBinding(final ConstraintLayout root2, final ScannerView scannerView2, final AndesBottomSheet andesBottomSheet) {
        this.root = root2;
        this.scannerView = scannerView2;
        this.scannerBottomSheet = andesBottomSheet;
    }

    /**
     * The scanner view is looked up before the bottom sheet. If both are missing, the message
     * names only the scanner view's id.
     */
    public static ScannerActivityBinding bind(final View view) {
        int n = PrepaidIds.prepaidScannerView;
        final ScannerView scannerView = (ScannerView)ViewBindings.findChildViewById(view, n);
        if (scannerView != null) {
            n = PrepaidIds.scannerBottomSheet;
            final AndesBottomSheet andesBottomSheet = (AndesBottomSheet)ViewBindings.findChildViewById(view, n);
            if (andesBottomSheet != null) {
                // The root is cast only after both children are found, and any other root type
                // throws ClassCastException.
                return new ScannerActivityBinding((ConstraintLayout)view, scannerView, andesBottomSheet);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * The layout is inflated detached, so the caller must attach getRoot to show it.
     */
    public static ScannerActivityBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_scanner, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
