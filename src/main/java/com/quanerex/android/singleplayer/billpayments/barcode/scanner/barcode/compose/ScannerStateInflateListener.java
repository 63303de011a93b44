/*
 * Runs when the scanner state ViewStub inflates. It puts the activity's scanner state composable
 * into the inflated view, then tells the view model which state was requested.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel;

import kotlin.jvm.functions.Function2;

public final class ScannerStateInflateListener implements android.view.ViewStub.OnInflateListener {
    public final BarcodeScannerRestyledActivity activity;
    public final String scannerState;

    public ScannerStateInflateListener(BarcodeScannerRestyledActivity barcodeScannerRestyledActivity, String str) {
        this.activity = barcodeScannerRestyledActivity;
        this.scannerState = str;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(android.view.ViewStub viewStub, android.view.View view) {
        ComposeView composeView;
        String tag = BarcodeScannerRestyledActivity.TAG;
        // A view that is not a ComposeView gets no content, but the view model below is still
        // notified.
        if (view instanceof ComposeView) {
            composeView = (ComposeView) view;
        } else {
            composeView = null;
        }
        BarcodeScannerRestyledActivity barcodeScannerRestyledActivity = this.activity;
        if (composeView != null) {
            // Each inflation builds a new tracked composable lambda that wraps the activity. The
            // state string does not go into the lambda; it goes to the view model call that
            // follows.
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-530783593, true, new BarcodeScannerRestyledActivity$onScannerStateChange$2$1(barcodeScannerRestyledActivity)));
        }
        ((AbstractBarcodeScannerViewModel) barcodeScannerRestyledActivity.viewModel).onScannerStateChange(this.scannerState);
    }
}
