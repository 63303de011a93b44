/*
 * Handles a click based on an action code fixed at construction. BACK_ACTION_INDEX (0) calls the
 * activity's back handling. Any other code asks the FlowNavigator from the ServiceLocator for a
 * result intent with 28 and no extra argument, adds the CUSTOMER_CARE_QUEUE extra and starts it.
 */
package com.mercadopago.payment.flow.fcu.activities;

import android.content.Intent;
import android.view.View;

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;

public final class VisaBlackListClickListener implements View.OnClickListener {

    final private VisaBlackListErrorActivity activity;
    final private int action;

    public VisaBlackListClickListener(final VisaBlackListErrorActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (action) {
            case VisaBlackListErrorActivity.BACK_ACTION_INDEX:
                activity.onBackPressed();
                break;

            default:
                // The navigator is looked up on each click rather than held, so it must already be
                // registered in the ServiceLocator by the time the user clicks.
                Intent intent = ((FlowNavigator) ServiceLocator.INSTANCE.get(FlowNavigator.class))
                        .buildResultIntent(28, null);
                intent.putExtra("CUSTOMER_CARE_QUEUE", "CC_QUEUE_VISA_BLACKLIST");
                activity.startActivity(intent);
                break;
        }
    }
}
