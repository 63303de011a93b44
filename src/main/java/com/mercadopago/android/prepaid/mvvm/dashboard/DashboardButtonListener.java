/*
 * Throttled click handler for a dashboard action button. At click time it reads the coordinator's
 * current prepaid model and, if one is present, navigates to the step the button describes. The
 * activity passed to the constructor is not kept.
 */
package com.mercadopago.android.prepaid.mvvm.dashboard;

import android.view.View;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public class DashboardButtonListener extends ThrottledClickListener {

    public final Button button;

    public DashboardButtonListener(final DashboardActivity activity, final ThrottleState state, final Button button) {
        super(state);
        this.button = button;
    }

    @Override
    public final void onThrottledClick(final View v) {
        // The model is read at each click, not at construction, and a click while the coordinator
        // holds no model does nothing.
        final PrepaidModel model = PrepaidCoordinator.getInstance().prepaidModel;
        if (model != null) {
            PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();
            SharedHelpers.navigateNextStep(button, coordinator, model);
        }
    }
}
