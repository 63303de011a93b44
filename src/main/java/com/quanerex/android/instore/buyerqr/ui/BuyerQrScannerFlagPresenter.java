/*
 * Presenter that only holds the scanner feature flags passed to it and adds no behaviour to its
 * base presenter.
 */
package com.quanerex.android.instore.buyerqr.ui;

import com.quanerex.android.instore.scanner.flag.ScannerFeatureFlags;

public class BuyerQrScannerFlagPresenter extends com.quanerex.android.uicomponents.mvp.b {

    public final ScannerFeatureFlags scannerFlag;

    public BuyerQrScannerFlagPresenter(ScannerFeatureFlags scannerFlag) {
        this.scannerFlag = scannerFlag;
    }
}
