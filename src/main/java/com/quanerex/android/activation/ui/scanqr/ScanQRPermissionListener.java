/*
 * Handles scanner lifecycle callbacks for the scan-QR activity: reset does nothing, and switching
 * the torch off opens a deep link. The link is the permission URL from the screen texts in the
 * view model's live data. When that URL is unavailable, the listener opens a camera-permissions
 * link built from the product name in the activity's product spec instead.
 */
package com.quanerex.android.activation.ui.scanqr;


import com.quanerex.android.acquisition.commons.util.ActivityUtilsKt;
import com.quanerex.android.acquisition.commons.util.ProductSpec;
import com.quanerex.android.activation.core.dto.scanqr.ScanQRTextResponse;
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle;

public final class ScanQRPermissionListener implements ScannerLifecycle {
    /**
     * The activity provides both the view model that is read and the context used to start the
     * deep link.
     */
    public final ScanQRActivationActivity activity;

    public ScanQRPermissionListener(ScanQRActivationActivity scanQRActivationActivity) {
        this.activity = scanQRActivationActivity;
    }

    @Override // com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
    public final void reset() {
    }

    @Override // com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
    public final void setTorchEnabled(boolean z) {
        // Only a false argument acts; enabling the torch opens nothing.
        if (!z) {
            ScanQRActivationActivity scanQRActivationActivity = this.activity;
            // The live data value is cast to ScanQRTextInformationState; a null value, null text
            // or null URL each lead to the fallback link below.
            ScanQRState.ScanQRTextInformationState scanQRTextInformationState = (ScanQRState.ScanQRTextInformationState) scanQRActivationActivity.getViewModel().getTextInformationLiveData().getValue();
            if (scanQRTextInformationState != null) {
                ScanQRTextResponse scanQRTextResponse = scanQRTextInformationState.text;
                if (scanQRTextResponse != null) {
                    String permissionUrl = scanQRTextResponse.getPermissionUrl();
                    if (permissionUrl != null) {
                        ActivityUtilsKt.startDeeplink(scanQRActivationActivity, permissionUrl, null);
                        // Returning here keeps the fallback link from also being opened.
                        return;
                    }
                }
            }
            // No permission URL in the screen texts: open the default camera-permissions deep link for the product.
            ActivityUtilsKt.startDeeplink(scanQRActivationActivity, "exampleapp://cards-unlock.example/" + (((ProductSpec) scanQRActivationActivity.productSpec.getValue()).productName) + "/camera-permissions",
                    null);
        }
    }
}
