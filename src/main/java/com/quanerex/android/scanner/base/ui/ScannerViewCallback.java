/*
 * Scanner callback bound to one ScannerView. It stores the view and adds no behavior of its own.
 */
package com.quanerex.android.scanner.base.ui;

import com.quanerex.android.scanner.base.internal.ui.ScannerCallback;

public class ScannerViewCallback implements ScannerCallback {

    public final ScannerView scannerView;

    public ScannerViewCallback(ScannerView scannerView) {
        this.scannerView = scannerView;
    }
}
