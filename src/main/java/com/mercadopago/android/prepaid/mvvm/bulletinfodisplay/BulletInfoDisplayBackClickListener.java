/*
 * Handles the back control through a throttled listener. It records a back event with no extra
 * data, flags navigation as in progress on the shared coordinator, then finishes the activity.
 */
package com.mercadopago.android.prepaid.mvvm.bulletinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

/**
 * OnBackClickListener used by this screen.
 */
public class BulletInfoDisplayBackClickListener extends ThrottledClickListener {

    private static final String BACK_EVENT = "back";

    public final BulletInfoDisplayActivity activity;

    public BulletInfoDisplayBackClickListener(final BulletInfoDisplayActivity activity,
        final ThrottleState throttleState) {
        super(throttleState);
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(final View v) {
        activity.trackEvent(BACK_EVENT, null);
        // The flag is set on the coordinator singleton before finish, so it is already true while
        // the activity closes.
        PrepaidCoordinator.getInstance().navigationInProgress = true;
        activity.finish();
    }
}
