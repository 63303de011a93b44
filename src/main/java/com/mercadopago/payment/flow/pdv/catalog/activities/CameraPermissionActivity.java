/*
 * Shows a screen that asks for the camera permission and closes itself once that permission is
 * held. The button finishes right away if the permission is already granted; otherwise it opens
 * this app's page in system settings. When the user comes back, onResume checks again and finishes
 * if the permission was turned on there.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.permissions.PermissionRequester;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

public class CameraPermissionActivity extends PaymentFlowActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupStatusBar(this);
        final Button activateCamera = (Button) findViewById(R.id.activate_camera_button);
        activateCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (PermissionRequester.hasPermission(CameraPermissionActivity.this, Manifest.permission.CAMERA)) {
                    finish();
                } else {
                    // The "package" URI built from getPackageName() targets this app's own details
                    // page, where the user can turn the camera permission on by hand.
                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                            .fromParts("package", getPackageName(), null));
                    // The settings screen is started with FLAG_ACTIVITY_NEW_TASK, so it opens in
                    // its own task rather than on top of this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_permission;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Closes the screen once the permission was granted from the system settings.
        if (PermissionRequester.hasPermission(this, Manifest.permission.CAMERA)) {
            finish();
        }
    }
}
