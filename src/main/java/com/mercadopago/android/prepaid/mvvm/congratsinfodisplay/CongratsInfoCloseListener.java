/*
 * Throttled click handler for the congrats-screen close control. It tracks a "back" event, marks
 * navigation as in progress on the shared coordinator, and then finishes the activity.
 */
package com.mercadopago.android.prepaid.mvvm.congratsinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public class CongratsInfoCloseListener extends ThrottledClickListener {

    public final CongratsInfoDisplayActivity activity;

    public CongratsInfoCloseListener(final CongratsInfoDisplayActivity activity,  final ThrottleState state) {
        super(state);
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(final View v) {
        activity.trackEvent("back", null);
        // The coordinator flag is set before finish, so it is already raised while the activity
        // closes.
        PrepaidCoordinator.getInstance().navigationInProgress = true;
        activity.finish();
    }
}
