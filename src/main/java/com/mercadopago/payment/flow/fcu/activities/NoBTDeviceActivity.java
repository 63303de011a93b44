/*
 * Screen that only supplies the activity_no_bt_device layout and the "NO_BT_DEVICE" screen name to
 * its base activity; it adds no behaviour of its own.
 */
package com.mercadopago.payment.flow.fcu.activities;

import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity;

public class NoBTDeviceActivity extends MPPointMVPBacklogActivity {

    @Override
    public final int getLayoutResourceId() {
        return LayoutRes.activity_no_bt_device;
    }

    @Override
    public final String getScreenName() {
        return "NO_BT_DEVICE";
    }
}
