package com.mercadopago.payment.flow.fcu.activities;

import android.os.Bundle;

import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity;

/**
 * ExitActivity is only used to end the Payment Flow.
 * <p>
 * As soon as it is created it finishes itself and removes its task from the recent screen list.
 */
public class ExitActivity extends MPPointMVPBacklogActivity {

    @Override
    public final int getLayoutResourceId() {
        // An empty layout is enough because the activity finishes itself in onCreate.
        return LayoutRes.empty;
    }

    @Override
    public final String getScreenName() {
        return "EXIT_FLOW_ACTIVITY";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, since the platform throws if an activity's onCreate
        // skips the super call.
        finishAndRemoveTask();
    }
}
