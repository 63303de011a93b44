/*
 * On click, resets the scanner frame margin of the presenter's view and passes 3 to that view's
 * bottom sheet behaviour.
 */
package com.quanerex.android.instore.scanner.ui;

import android.view.View;

public final class ScannerSheetClickListener implements View.OnClickListener {
    public final ScannerActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Works on the presenter's current view, which must be a ScannerActivity and need not be
        // the activity stored here.
        ScannerActivity presenterView = (ScannerActivity) this.activity.getPresenter().getView();
        presenterView.resetScannerFrameMargin();
        presenterView.bottomSheetBehavior.F(3);
    }

    public ScannerSheetClickListener(ScannerActivity activity) {
        this.activity = activity;
    }
}
