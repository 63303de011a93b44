/*
 * Screen shown for the no-Bluetooth-device case. It only supplies its layout and screen name to
 * PaymentFlowActivity.
 */
package com.mercadopago.payment.flow.activities;

import android.os.Bundle;

import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;

public class NoBTDeviceActivity extends PaymentFlowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No setup beyond the base class, which presumably inflates the layout from getLayoutId.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_no_bt_device;
    }


    @Override
    public String getScreenName() {
        return "NO_BT_DEVICE";
    }
}
