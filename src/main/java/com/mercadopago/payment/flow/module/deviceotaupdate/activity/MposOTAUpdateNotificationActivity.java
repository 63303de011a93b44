/*
 * Offers the user a choice to start a firmware update now or later. Start opens the update screen
 * with the device from the launching intent and closes this screen, while later only closes it.
 * The device is read from the intent each time it is needed, with no field or saved state, and its
 * address is reported for tracking.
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
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.point.pos.BluetoothDeviceWrapper;

import java.util.HashMap;
import java.util.Map;

public class MposOTAUpdateNotificationActivity extends BaseActivity2 implements MvpView2 {

    @Override
    protected d createUiPresenter() {
        return createPresenter();
    }

    @Override
    public e getUiContract() {
        return getView();
    }

    protected DefaultPresenter createPresenter() { return new DefaultPresenter<>(); }

    @Override
    protected int getLayoutId() { return AppResources.Layout2.activity_device_ota_update_notification; }

    public static void start(Context context, BluetoothDeviceWrapper device) {
        Intent intent = new Intent(context, MposOTAUpdateNotificationActivity.class);
        // Stores the device under "deviceSN", the key that both the start button and
        // getTrackingParams read back.
        intent.putExtra("deviceSN", device);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AppResources.StringIds.device_firmware_update);

        ((MeliButton) findViewById(AppResources.Id.activity_device_ota_update_notification_button_start))
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes along the same device this screen was launched with, then finishes so
                    // that going back from the update screen skips this prompt.
                    MposOTAUpdateActivity.start(
                        MposOTAUpdateNotificationActivity.this,
                        (BluetoothDeviceWrapper) getIntent().getParcelableExtra("deviceSN")
                    );
                    finish();
                }
            });

        ((MeliButton) findViewById(AppResources.Id.activity_device_ota_update_notification_button_later))
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { finish(); }
            });
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() { return NavigationComponent.Style.CLOSE; }

    @Override
    public Map<String, Object> getTrackingParams() {
        // Reads the device from the intent on each call, so the launching intent must carry it or
        // reading the address throws.
        BluetoothDeviceWrapper deviceWrapper = getIntent().getParcelableExtra("deviceSN");

        Map<String, Object> params = new HashMap<>();
        params.put("poi", deviceWrapper.getAddress());
        return params;
    }

    @Override
    public String getTrackingScreenName() { return "READER_UPDATE/ONBOARDING"; }

    @Override
    public String getTrackingSection() { return "settings"; }

    /**
     * Returned by getUiContract, so the base class receives this activity as the view contract.
     */
    public MvpView2 getView() { return this; }

}
