/*
 * Handles the screen's action button: each click the throttled base passes on tracks the button's
 * force-track action, then asks the view model to navigate.
 */
package com.mercadopago.android.prepaid.mvvm.multipledevices;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public class MultipleDevicesButtonClickListener extends ThrottledClickListener {

    public final Button button;

    public final MultipleDeviceDisplayActivity activity;

    public MultipleDevicesButtonClickListener(
            final MultipleDeviceDisplayActivity activity, final ThrottleState throttle, final Button button) {
        // The given ThrottleState goes to the base class, so listeners built with the same
        // instance share it.
        super(throttle);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onThrottledClick(final View v) {
        // The event is sent with no extra data.
        activity.trackEvent(button.getForceTrackAction(), null);
        activity.viewModel.onButtonClickListener(button);
    }
}
