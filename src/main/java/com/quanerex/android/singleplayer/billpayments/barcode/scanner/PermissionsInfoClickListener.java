/*
 * Handles taps on the camera permission info screen in one of two ways. If Android reports that a
 * rationale should be shown, it asks the activity's permission manager for the camera permission
 * again, tagging the request with project and context options. Otherwise it opens this app's page
 * in system settings so the user can grant the permission there.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.quanerex.android.mobile_permissions.permissions.Permission;
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PermissionsInfoClickListener implements View.OnClickListener {
    public final PermissionsInfoActivity activity;

    public PermissionsInfoClickListener(PermissionsInfoActivity permissionsInfoActivity) {
        this.activity = permissionsInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = PermissionsInfoActivity.FLAG;
        PermissionsInfoActivity permissionsInfoActivity = this.activity;
        // The check returns false both when the permission was permanently denied and when it was
        // never requested, so both cases go to settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(permissionsInfoActivity, "android.permission.CAMERA")) {
            Map mapOf = MapsKt.mapOf(TuplesKt.to(OptionType.PROJECT, "fury_billpayments-android"),
                    TuplesKt.to(OptionType.CONTEXT, "PermissionsInfoActivity"));
            Permission.Camera camera = Permission.Camera.INSTANCE;
            permissionsInfoActivity.permissionManager.requestPermission(mapOf, camera);
            return;
        }
        // Permission permanently denied: send the user to the app's system settings
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.fromParts("package", permissionsInfoActivity.getPackageName(), null));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        // 8388608 is FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, which keeps the settings screen out of
        // the recents list.
        intent.addFlags(8388608);
        permissionsInfoActivity.startActivity(intent);
    }
}
