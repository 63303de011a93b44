/*
 * Adapts a DataPrivacyWorkflow to a PermissionCallback. A mode fixed at construction selects which
 * workflow step onComplete2 triggers.
 */
package com.quanerex.android.permission.dataprivacy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.permission.PermissionCallback;
import com.quanerex.android.permission.PermissionStringIds;

public final class PermissionListener implements PermissionCallback {

    public final int mode;
    public final DataPrivacyWorkflow host;

    public PermissionListener(DataPrivacyWorkflow dataPrivacyWorkflow, int mode) {
        this.mode = mode;
        this.host = dataPrivacyWorkflow;
    }

    @Override
    public final void onComplete2() {
        // Mode 0 rechecks location permissions. Mode 1 shows the geolocation error snackbar, then
        // runs onCancel if one is set. Mode 3 opens this app's system settings page. Mode 4 flags
        // a success snackbar and then handles the grant. Mode 2 and any unlisted mode report
        // denial.
        switch (mode) {
            case 0:
                host.checkLocationPermissions();
                return;
            case 1:
                String string = host.activity.getString(PermissionStringIds.ui_components_permissions_global_geoloc_error_snackbar);
                host.showSnackbar(string, true);
                PermissionCallback onCancel = host.onCancel;
                if (onCancel != null) {
                    onCancel.onComplete2();
                }

                return;
            case 2:
                host.notifyDenied();
                return;
            case 3:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = host.activity;
                // The "package" URI built from the context's own package name directs the details
                // settings screen to this app.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            case 4:
                 // The flag is set before handleGranted so that it is already true when that call
                 // runs.
                 host.showSuccessSnackbar = true;
                 host.handleGranted();
                return;
            default:
                host.notifyDenied();
        }

    }
}
