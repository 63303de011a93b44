/*
 * Handles taps on the screen's action button through a throttled listener. It tracks the button's
 * own action and extra data, then asks the view model to navigate using that button.
 */
package com.mercadopago.android.prepaid.mvvm.bulletinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

/**
 * OnClickListener used by this Activity.
 */
public class BulletInfoDisplayButtonClickListener extends ThrottledClickListener {

    public final BulletInfoDisplayActivity activity;

    public final Button button;

    public BulletInfoDisplayButtonClickListener(final BulletInfoDisplayActivity activity,
        final ThrottleState throttleState, final Button button) {
        super(throttleState);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onThrottledClick(final View v) {
        // Tracking runs before the navigation call, so the event is recorded first.
        activity.trackEvent(button.getForceTrackAction(), button.getExtraData());
        activity.viewModel.onButtonClickListener(button);
    }
}
