/*
 * Forwards lifecycle Observer updates from the barcode scanner view model to the activity. One
 * class serves three streams, and the kind set at construction picks the stream. A scanned barcode
 * stops the help counter and may show a locked success message. A text update shows a dynamic
 * message with the view model's info button and time. A deep link is opened after the activity
 * appends its source parameter.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose;

import androidx.lifecycle.Observer;

import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeResource;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;

public final class BarcodeScannerEventObserver implements Observer {
    // 0: barcode scanned, 1: dynamic message, other: deep link to open
    public final int kind;
    public final BarcodeScannerRestyledActivity activity;

    public BarcodeScannerEventObserver(BarcodeScannerRestyledActivity barcodeScannerRestyledActivity, int i) {
        this.kind = i;
        this.activity = barcodeScannerRestyledActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ConfigInfo config;
        String successMessage;
        // The value's runtime type must match the kind: BarcodeResource for 0, String for 1 and
        // DeepLink for any other kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                BarcodeScannerRestyledActivity scannedActivity = this.activity;
                BarcodeResource it = (BarcodeResource) obj;
                String tag = BarcodeScannerRestyledActivity.TAG;
                ((AbstractBarcodeScannerViewModel) scannedActivity.viewModel).stopHelpCount();
                BarcodeScannerScreen barcodeScannerScreen = scannedActivity.screen;
                // The success message is shown only when the screen, its config and the message
                // are all non-null; otherwise the scan just stops the help count and no lock is
                // set.
                if (barcodeScannerScreen != null && (config = barcodeScannerScreen.getConfig()) != null && (successMessage = config.getSuccessMessage()) != null) {
                    scannedActivity.showDynamicMessage(successMessage, true, null, 0);
                    scannedActivity.messageLocked = true;
                    return;
                }
                return;
            case 1:
                BarcodeScannerRestyledActivity messageActivity = this.activity;
                String message = (String) obj;
                String tag2 = BarcodeScannerRestyledActivity.TAG;
                // A null message is skipped with no call to the activity.
                if (message != null) {
                    messageActivity.showDynamicMessage(message, false, ((AbstractBarcodeScannerViewModel) messageActivity.viewModel).getInfoButton(), ((AbstractBarcodeScannerViewModel) messageActivity.viewModel).getTime());
                }
                return;
            default:
                BarcodeScannerRestyledActivity linkActivity = this.activity;
                DeepLink deepLink = (DeepLink) obj;
                String str = BarcodeScannerRestyledActivity.TAG;
                String link = deepLink.getDeepLink();
                // String.valueOf turns the appended link into text, so a null result would be
                // passed on as the string "null".
                linkActivity.openLink(String.valueOf(linkActivity.appendSourceParam(link)), deepLink.shouldRemoveFromStack());
                return;
        }
    }
}
