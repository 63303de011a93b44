/*
 * Handles the barcode screen's two toolbar actions, picked by the actionType given at
 * construction. Both branches read the view model from the same activity. The back action records
 * its event and then closes the activity. Any other value asks the activity's ScannerBehaviour
 * component to handle the torch and then records a flash event.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.barcode;

import android.view.View;

import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.BCBarcodeViewModel;
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour;

public final class BarcodeClickListener implements View.OnClickListener {
    // 0: back button, otherwise: torch button
    public final int actionType;
    public final BCBarcodeActivity activity;

    public BarcodeClickListener(BCBarcodeActivity bCBarcodeActivity, int i) {
        this.actionType = i;
        this.activity = bCBarcodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                int i = BCBarcodeActivity.ZERO;
                ((BCBarcodeViewModel) this.activity.getViewModel()).trackBackEvent();
                // The back event is tracked before finish, so it is recorded while the activity
                // still holds its view model.
                this.activity.finish();
                return;
            default:
                int i2 = BCBarcodeActivity.ZERO;
                ScannerBehaviour component = this.activity.getComponent(ScannerBehaviour.class);
                // When the activity has no ScannerBehaviour, the torch call is skipped but the
                // flash event below is still tracked.
                if (component != null) {
                    component.onClickTorch();
                }
                ((BCBarcodeViewModel) this.activity.getViewModel()).trackFlashEvent();
                return;
        }
    }
}
