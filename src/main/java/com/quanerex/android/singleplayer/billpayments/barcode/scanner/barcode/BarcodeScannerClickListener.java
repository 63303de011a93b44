/*
 * Serves several buttons of BarcodeScannerActivity, with kind choosing the action. Kinds 0 and 1
 * both toggle the torch through the activity's ScannerBehaviour component and track a "flash"
 * event. Kind 2 handles the camera permission: it requests it again when a rationale applies and
 * otherwise opens the app's settings page. Any other kind tracks "back" and closes the activity.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.quanerex.android.mobile_permissions.api.sealed.Permission2;
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel;

public final class BarcodeScannerClickListener implements View.OnClickListener {
    public final BarcodeScannerActivity activity;
    public final int kind;

    public BarcodeScannerClickListener(BarcodeScannerActivity barcodeScannerActivity, int i) {
        this.kind = i;
        this.activity = barcodeScannerActivity;
    }

    @Override
    public final void onClick(View view) {
        BarcodeScannerActivity barcodeScannerActivity = this.activity;
        switch (this.kind) {
            case 0:
                String logTag = BarcodeScannerActivity.LOG_TAG;
                // The component may be missing. The torch is then left alone, but the flash event
                // is still tracked.
                ScannerBehaviour component = barcodeScannerActivity.getComponent(ScannerBehaviour.class);
                if (component != null) {
                    component.onClickTorch();
                }
                ((AbstractBarcodeScannerViewModel) barcodeScannerActivity.viewModel).trackButtonEvent("flash");
                return;
            // Identical to kind 0, so two torch controls can share the same behaviour.
            case 1:
                String logTag2 = BarcodeScannerActivity.LOG_TAG;
                ScannerBehaviour component2 = barcodeScannerActivity.getComponent(ScannerBehaviour.class);
                if (component2 != null) {
                    component2.onClickTorch();
                }
                ((AbstractBarcodeScannerViewModel) barcodeScannerActivity.viewModel).trackButtonEvent("flash");
                return;
            case 2:
                String logTag3 = BarcodeScannerActivity.LOG_TAG;
                // A false result means the permission was either denied permanently or never
                // asked, and both cases go to settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(barcodeScannerActivity, "android.permission.CAMERA")) {
                    Permission2[] permissions = {Permission2.Camera.INSTANCE};
                    // The result arrives through the activity's permissionCallback.
                    barcodeScannerActivity.permissionManager.requestPermissions(barcodeScannerActivity.permissionCallback, permissions);
                } else {
                    // Permission permanently denied: open the app's system settings
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", barcodeScannerActivity.getPackageName(), null));
                    // Started through the activity's settingsLauncher with no launch options.
                    barcodeScannerActivity.settingsLauncher.launch(intent, null);
                }
                return;
            default:
                String logTag4 = BarcodeScannerActivity.LOG_TAG;
                ((AbstractBarcodeScannerViewModel) barcodeScannerActivity.viewModel).trackButtonEvent("back");
                barcodeScannerActivity.finish();
                return;
        }
    }
}
