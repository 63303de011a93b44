/*
 * Binds the scanner layout, whose root is itself a ScannerView. bind rejects a null view, casts
 * it, and uses that one instance for both scannerRoot and scannerView. inflate creates the layout
 * without a parent and hands its root to bind.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.scanner.base.ui.ScannerView;
import com.quanerex.android.security_two_fa.totpinapp.R;

/**
 * A view binding for layout file security_two_fa_totpinapp_activity_qr_widget.xml.
 */
public final class QrWidgetBinding implements ViewBinding {
    public final ScannerView scannerRoot;

    public final ScannerView scannerView;

    private QrWidgetBinding(ScannerView scannerRoot, ScannerView scannerView) {
        this.scannerRoot = scannerRoot;
        this.scannerView = scannerView;
    }

    @Override
    public final View getRoot() {
        return scannerRoot;
    }

    public static QrWidgetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.security_two_fa_totpinapp_activity_qr_widget, null, false));
    }

    public static QrWidgetBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException; no child lookups are made.
        ScannerView root = (ScannerView) rootView;
        return new QrWidgetBinding(root, root);
    }
}
