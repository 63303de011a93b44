/*
 * Screen that asks for camera access and closes itself as soon as the camera permission is held.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity;

public class CameraPermissionActivity extends MPPointMVPBacklogActivity {

    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;

    @Override
    public final int getLayoutResourceId() {
        return com.mercadopago.payment.flow.fcu.R.layout.activity_camera_permission;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button activate_camera_button = this.findViewById(com.mercadopago.payment.flow.fcu.R.id.activate_camera_button);
        activate_camera_button.setOnClickListener(view -> {
            // The system permission dialog pauses this activity, so when the dialog closes
            // onResume runs again and checks the grant.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 0);
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This check runs on every resume, including the first, so if the camera is already
        // allowed the screen closes before the button is ever used.
        boolean hasPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PERMISSION_GRANTED;
        if (hasPermission) {
            finish();
        }
    }

}
