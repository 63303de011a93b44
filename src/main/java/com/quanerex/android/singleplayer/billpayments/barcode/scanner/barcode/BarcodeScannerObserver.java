/*
 * Observes view model data for BarcodeScannerActivity, with kind choosing how each value is used.
 * For kind 0, any BarcodeResource stops the help counter and shows the screen's feedback message.
 * For kind 1, a message string is shown with the view model's info button and time. For any other
 * kind, a DeepLink is opened after addFromParameter adjusts it.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode;

import androidx.lifecycle.Observer;

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeResource;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;

public final class BarcodeScannerObserver implements Observer {
    public final BarcodeScannerActivity activity;
    public final int kind;

    public BarcodeScannerObserver(BarcodeScannerActivity barcodeScannerActivity, int i) {
        this.kind = i;
        this.activity = barcodeScannerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BarcodeScannerActivity barcodeScannerActivity = this.activity;
        int i = this.kind;
        String feedbackMessage;
        switch (i) {
            case 0:
                // The resource itself is never read. Only its arrival matters.
                BarcodeResource barcodeResource = (BarcodeResource) obj;
                String logTag = BarcodeScannerActivity.LOG_TAG;
                ((AbstractBarcodeScannerViewModel) barcodeScannerActivity.viewModel).stopHelpCount();
                BarcodeScannerScreen barcodeScannerScreen = barcodeScannerActivity.screen;
                if (barcodeScannerScreen != null) {
                    feedbackMessage = barcodeScannerScreen.getFeedbackMessage();
                    if (feedbackMessage != null) {
                        // Passes true, no button and 0 as the time, unlike kind 1, which passes
                        // false with the view model's button and time.
                        barcodeScannerActivity.showScanningInfo(feedbackMessage, true, null, 0);
                    }
                }
                return;
            case 1:
                String str = (String) obj;
                feedbackMessage = BarcodeScannerActivity.LOG_TAG;
                // Null messages are ignored, so clearing the value shows nothing.
                if (str != null) {
                    barcodeScannerActivity.showScanningInfo(str, false, ((AbstractBarcodeScannerViewModel) barcodeScannerActivity.viewModel).getInfoButton(), ((AbstractBarcodeScannerViewModel) barcodeScannerActivity.viewModel).getTime());
                }
                return;
            default:
                DeepLink deepLink = (DeepLink) obj;
                String logTag2 = BarcodeScannerActivity.LOG_TAG;
                // The deep link's own shouldRemoveFromStack flag is passed straight to openLink.
                barcodeScannerActivity.openLink(String.valueOf(barcodeScannerActivity.addFromParameter(deepLink.getDeepLink())), deepLink.shouldRemoveFromStack());
                return;
        }
    }
}
