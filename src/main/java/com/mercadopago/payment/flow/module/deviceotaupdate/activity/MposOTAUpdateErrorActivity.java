/*
 * Shows a firmware update failure screen for a device id and error type passed at launch, and
 * restores both after recreation. Every onCreate tracks a friction event whose error type depends
 * on the launch error code and whose data carries the device id. Its single button only closes the
 * screen. A default presenter is used.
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
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.tracker.friction.Friction;
import com.mercadopago.payment.flow.core.utils.tracker.friction.FrictionData2;
import com.mercadopago.payment.flow.injection.FlowNavigator;

import java.util.HashMap;
import java.util.Map;

public class MposOTAUpdateErrorActivity extends BaseActivity2 implements MvpView2 {

    private String deviceId;
    private int errorType;

    @Override
    protected d createUiPresenter() {
        return createPresenter();
    }

    @Override
    public e getUiContract() {
        return getView();
    }

    /**
     * Puts the device id and the error type under the keys that onCreate and onSaveInstanceState
     * use.
     */
    public static void start(Context context, String deviceId, int updateOTAErrorType) {
        Intent intent = new Intent(context, MposOTAUpdateErrorActivity.class);
        intent.putExtra("device_id", deviceId);
        intent.putExtra("error_type", updateOTAErrorType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AppResources.StringIds.device_firmware_update);
        // Saved state takes priority over the intent, so values saved in onSaveInstanceState are
        // used after recreation. A missing error type in the intent defaults to 0.
        if (savedInstanceState != null) {
            deviceId = savedInstanceState.getString("device_id");
            errorType = savedInstanceState.getInt("error_type");
        } else {
            deviceId = getIntent().getExtras().getString("device_id");
            errorType = getIntent().getExtras().getInt("error_type", 0);
        }
        MeliButton doBackBt = findViewById(AppResources.Id.activity_device_ota_update_error_button);
        doBackBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        // Error type 9 is tracked as "failed", and any other value, including the default 0, as
        // "setup_error". This runs on every onCreate, recreation included, so the tracking repeats
        // after a rotation.
        trackFailure(
            errorType == 9
                ? "failed"
                : "setup_error",
            buildTrackingParams(getIntent().getExtras().getString("device_id"))
        );
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() { return NavigationComponent.Style.BACK; }

    /**
     * Builds a "screen" friction whose message joins two error strings as "first | second". It is
     * titled with the update title and the back label, the params and flowStep are attached, and
     * it is sent with the FLOW_ID preference as the flow id.
     */
    private void trackFailure(String flowStep, Map<String, Object> trackingParams) {
        String title = String.format("%s | %s",
            getString(AppResources.StringIds.core_something_went_wrong),
            getString(AppResources.StringIds.there_was_an_error));
        FrictionData2.Builder frictionDataBuilder = new FrictionData2.Builder("screen", title);
        frictionDataBuilder.withTitle(getString(AppResources.StringIds.device_firmware_update)).withButtonText(getString(AppResources.StringIds.do_back));
        Friction.Builder frictionBuilder = new Friction.Builder("reader_update_failed", "/settings/reader_update", frictionDataBuilder.build());
        frictionBuilder.withFrictionData(trackingParams);
        frictionBuilder.withErrorType(flowStep);
        FlowNavigator.getTrackerServices(getApplicationContext()).getFrictionTracker().trackFriction(frictionBuilder.build(), FlowPreferences.getPreference(this, "FLOW_ID"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("device_id", deviceId);
        outState.putInt("error_type", errorType);
        super.onSaveInstanceState(outState);
    }

    private Map<String, Object> buildTrackingParams(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same "poi" key that the other update screens use for the device address.
        params.put("poi", deviceId);
        return params;
    }

    protected DefaultPresenter createPresenter() { return new DefaultPresenter<>(); }

    @Override
    protected int getLayoutId() { return AppResources.Layout2.activity_device_ota_update_error; }

    public MvpView2 getView() { return this; }

}
