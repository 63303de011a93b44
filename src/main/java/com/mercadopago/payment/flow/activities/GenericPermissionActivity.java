/*
 * Explains one permission or Bluetooth-enable request, chosen by the "Permisos" extra, and moves
 * on once it is granted. onCreate maps that string to a title, image, description and request code
 * (101, 104 or 105). The button either asks the system to enable Bluetooth (code 105), opens app
 * settings when FlowPreferences records the permission as blocked, or requests it through
 * PermissionRequester. A grant seen in onResume, onRequestPermissionsResult or onActivityResult
 * leads to finishWithNextStep, which starts the flow screen named by "next_activity" or returns
 * RESULT_OK to the caller.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseActivity2;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.permissions.PermissionRequester;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.sdk.tracking.Tracker2;

/**
 * Used to request permissions.
 * <p>
 * Shows the permission's explanation and asks the user to grant it; once the permission is blocked, the button opens
 * the app settings instead.
 */
public class GenericPermissionActivity extends BaseActivity2 {

    private ImageView permissionImage;
    private TextView descriptionView;
    private MeliButton activeButton;
    /**
     * Shared by the click listener, onResume, onRequestPermissionsResult and the tracking name, so
     * it must be set in onCreate before any of them run.
     */
    private String permission;
    /**
     * Zero, the default when the extra is missing, means no next screen: finishWithNextStep then
     * returns RESULT_OK instead.
     */
    private int nextActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        //Recibe una constante para saber donde va a ir despues
        nextActivityId = getIntent().getIntExtra("next_activity", 0);
        //Recibe un permiso para mostrar su dialogo corespondiente
        this.permission = getIntent().getStringExtra("Permisos");
        // Stays 0 for a string the switch does not list, leaving the layout's default content and
        // sending the click to the runtime-permission branch with code 0.
        int requestCode = 0;

        // Requires the "Permisos" extra, since a switch on a null String throws
        // NullPointerException.
        switch (permission) {
            case "android.permission.ACCESS_COARSE_LOCATION":
                setTitle(getString(AppResources.StringIds.core_location_permission_title));
                showPermissionInfo(AppResources.Drawable2.location_permission,
                        AppResources.StringIds.core_location_permission_description);
                requestCode = 101;
                break;
            case "android.permission.BLUETOOTH_ADMIN":
                setTitle(getString(AppResources.StringIds.core_bluetooth_permissions_title));
                showPermissionInfo(AppResources.Drawable2.bluetooth_permission,
                        AppResources.StringIds.core_bluetooth_permission_description);
                requestCode = 104;
                break;
            case "android.bluetooth.adapter.action.REQUEST_ENABLE":
                setTitle(getString(AppResources.StringIds.core_bluetooth_permissions_title));
                showPermissionInfo(AppResources.Drawable2.bluetooth_permission,
                        AppResources.StringIds.core_bluetooth_permission_description);
                requestCode = 105;
                break;
        }

        // Copied into a final local because the anonymous listener can only capture effectively
        // final variables, and requestCode is reassigned in the switch.
        final int permissionRequestCode = requestCode;
        activeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enabling the Bluetooth adapter is not a runtime permission, so the system enable
                // request is launched and its outcome arrives in onActivityResult with code 105.
                if (permissionRequestCode == 105) {
                    Tracker2.track("REQUEST", "ACTIVATE");
                    Intent enableBtIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    startActivityForResult(enableBtIntent, 105);
                } else {
                    // Once the flag is set, requesting again would show no dialog, so the user is
                    // sent to the app's settings page to grant it by hand.
                    if (FlowPreferences.isPermissionBlocked(getApplicationContext(), permission)) {
                        openAppSettings();
                    } else {
                        PermissionRequester.requestPermission(GenericPermissionActivity.this, permission, permissionRequestCode);
                    }
                }
            }
        });
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also covers returning from app settings after a manual grant, and skips this screen
        // immediately when the permission was already granted on first display.
        if (PermissionRequester.isPermissionGranted(getApplicationContext(), permission)) {
            finishWithNextStep();
        }
    }

    @Override
    protected int getLayout() {
        return AppResources.Layout2.activity_generic_permission;
    }

    @Override
    public String getTrackingScreenName() {
        String event = "";
        // Coarse location maps to REQUEST_LOCATION; every other value, including the Bluetooth
        // enable action, is tracked as REQUEST_BLUETOOTH.
        switch (permission) {
            case "android.permission.ACCESS_COARSE_LOCATION":
                event = "REQUEST_LOCATION";
                break;
            default:
                event = "REQUEST_BLUETOOTH";
        }
        return event;
    }

    private void initViews() {
        permissionImage = (ImageView) findViewById(AppResources.Id.image_permission);
        descriptionView = (TextView) findViewById(AppResources.Id.description);
        activeButton = (MeliButton) findViewById(AppResources.Id.active);
    }

    private void showPermissionInfo(int drawableResId, int stringResId) {
        permissionImage.setImageResource(drawableResId);
        descriptionView.setText(stringResId);
    }

    private void finishWithNextStep() {
        // A non-zero id continues the flow with the payment data and state; finish keeps this
        // screen off the back stack either way.
        if (nextActivityId != 0) {
            Intent intent = FlowNavigator.getInstance().createFlowIntent(this, nextActivityId);
            PaymentData paymentData = PaymentDataExtractor.extractPaymentData(getIntent().getExtras());
            if (paymentData != null) {
                intent.putExtras(paymentData.toBundle());
            }
            intent.putExtra("PaymentFlowState", getPaymentFlowState());
            startActivity(intent);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Opens this app's details page in system settings; NEW_TASK, NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep that page out of this task and the recents list, so returning
     * lands here, where onResume checks the grant again.
     */
    void openAppSettings() {
        Intent myAppSettings = new Intent();
        myAppSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        myAppSettings.setData(Uri.parse("package:" + getPackageName()));
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(myAppSettings);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current permission state instead of grantResults, and ignores requestCode, so
        // any answer for this activity is judged by the stored permission.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Denied with no rationale to show means the system will not ask again, so the blocked
            // flag is stored and later clicks open settings; initViews only looks up the same
            // views again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                FlowPreferences.setPermissionBlocked(getApplicationContext(), permission, true);
                initViews();
            }
        } else {
            finishWithNextStep();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful Bluetooth enable moves on; a cancelled request leaves the screen open
        // so the user can tap again.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            finishWithNextStep();
        }
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
