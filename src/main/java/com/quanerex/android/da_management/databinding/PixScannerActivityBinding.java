/*
 * Binds an activity layout that holds a ScannerView and a ComposeView inside a ConstraintLayout
 * root. bind finds the compose view first and then the scanner view, returning the holder only if
 * both exist. inflate creates the layout without a parent, so whoever uses it must attach
 * getRoot(), for example through setContentView.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.scanner.base.ui.ScannerView;

public final class PixScannerActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView composeView;
    public final ScannerView scannerView;

    /**
     * Both child views are stored exactly as bind found them; the constructor itself accepts any
     * values and checks nothing.
     */
    private PixScannerActivityBinding(ConstraintLayout constraintLayout, ComposeView composeView2, ScannerView scannerView2) {
        this.root = constraintLayout;
        this.composeView = composeView2;
        this.scannerView = scannerView2;
    }

    /**
     * Because the compose view is checked first, a layout missing both children reports
     * compose_view; the scanner id is reported only when the compose view was found.
     */
    public static PixScannerActivityBinding bind(View view) {
        int i = DaManagementIds.compose_view;
        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView2 != null) {
            i = DaManagementIds.pix_scanner_view;
            ScannerView scannerView2 = (ScannerView) ViewBindings.findChildViewById(view, i);
            if (scannerView2 != null) {
                return new PixScannerActivityBinding((ConstraintLayout) view, composeView2, scannerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PixScannerActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_activity_pix_scanner_mp3, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
