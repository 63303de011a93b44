/*
 * Presents the introductory screen before a firmware update. Its button asks the presenter whether
 * the update may proceed and, if so, opens the update screen for the same device and closes
 * itself. The presenter can instead ask this view to request Bluetooth enabling or location
 * permission, each through a navigator-built permission screen started for a result. The device is
 * kept under the same "deviceSN" key in the intent and in saved state.
 */
package com.mercadopago.payment.flow.module.deviceotaupdate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.injection.FlowNavigator;
import com.mercadopago.payment.flow.module.deviceotaupdate.data.OTAUpdateFTUDataSource;
import com.mercadopago.payment.flow.module.deviceotaupdate.presenter.MposOTAUpdateFTUPresenter;
import com.mercadopago.payment.flow.module.deviceotaupdate.view.MposOTAUpdateFTUView;
import com.mercadopago.point.pos.BluetoothDeviceWrapper;

import java.util.HashMap;
import java.util.Map;

public class MposOTAUpdateFTUActivity extends BaseActivity2 implements MposOTAUpdateFTUView {

    /**
     * Read in onCreate and written in onSaveInstanceState. It is passed on to the update screen
     * and its address is used for tracking.
     */
    private BluetoothDeviceWrapper deviceWrapper;

    @Override
    protected d createUiPresenter() {
        return createPresenter();
    }

    @Override
    public e getUiContract() {
        return getView();
    }

    public static void start(Context context, BluetoothDeviceWrapper deviceWrapper) {
        Intent intent = new Intent(context, MposOTAUpdateFTUActivity.class);
        intent.putExtra("deviceSN", deviceWrapper);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AppResources.StringIds.device_firmware_update);
        // A fresh start reads the intent, and a recreation reads the saved state.
        deviceWrapper = savedInstanceState == null
                ? getIntent().getParcelableExtra("deviceSN")
                : savedInstanceState.getParcelable("deviceSN");

        MeliButton button = findViewById(AppResources.Id.activity_device_ota_update_ftu_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When canProceed returns false, nothing happens here and this screen stays open.
                if (((MposOTAUpdateFTUPresenter) getPresenter()).canProceed()) {
                    MposOTAUpdateActivity.start(MposOTAUpdateFTUActivity.this, deviceWrapper);
                    finish();
                }
            }
        });
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("deviceSN", deviceWrapper);
        super.onSaveInstanceState(outState);
    }

    protected MposOTAUpdateFTUPresenter createPresenter() {
        return new MposOTAUpdateFTUPresenter(new OTAUpdateFTUDataSource(getApplicationContext()));
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_device_ota_update_ftu;
    }

    @Override
    public Map<String, Object> getTrackingParams() {
        Map<String, Object> params = new HashMap<>();
        // Reports the device address under "poi". It relies on deviceWrapper having been set in
        // onCreate.
        params.put("poi", deviceWrapper.getAddress());
        return params;
    }

    @Override
    public void requestBluetoothEnable() {
        // Screen that asks for the permission passed in the extras
        Intent mapActivityViewIntent = FlowNavigator.getInstance()
                .createIntent(getApplicationContext(), 64);
        // The action to request goes in the "Permisos" extra. Request code 1000 identifies this
        // request when its result returns to onActivityResult, separately from 1001 for location.
        mapActivityViewIntent.putExtra(
                "Permisos",
                "android.bluetooth.adapter.action.REQUEST_ENABLE");
        startActivityForResult(mapActivityViewIntent, 1000);
    }

    @Override
    public void requestLocationPermission() {
        // Uses the same permission screen as requestBluetoothEnable, here with the coarse location
        // permission and request code 1001.
        Intent mapActivityViewIntent = FlowNavigator.getInstance()
                .createIntent(getApplicationContext(), 64);
        mapActivityViewIntent.putExtra(
                "Permisos",
                "android.permission.ACCESS_COARSE_LOCATION");
        startActivityForResult(mapActivityViewIntent, 1001);
    }

    @Override
    public String getTrackingScreenName() {
        return "READER_UPDATE/ONBOARDING";
    }

    @Override
    public String getTrackingSection() { return "settings"; }

    /**
     * Returned by getUiContract, so the base class receives this activity as the view contract.
     */
    public MposOTAUpdateFTUView getView() { return this; }

}
