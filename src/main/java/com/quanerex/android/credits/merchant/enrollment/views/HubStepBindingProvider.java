/*
 * Supplies values for the hub step screen through one Function0 class, with the type given at
 * construction choosing what invoke returns.
 */
package com.quanerex.android.credits.merchant.enrollment.views;

import com.quanerex.android.credits.merchant.enrollment.databinding.HubStepActivityBinding;

import kotlin.jvm.functions.Function0;

// Type 0 inflates the hub step binding; any other type returns its container view.
public final class HubStepBindingProvider implements Function0 {
    public final int type;
    public final HubStepActivity activity;

    public HubStepBindingProvider(HubStepActivity hubStepActivity, int type) {
        this.type = type;
        this.activity = hubStepActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        HubStepActivity hubStepActivity = this.activity;
        switch (i) {
            case 0: {
                int initialStep = HubStepActivity.INITIAL_STEP;
                // Creates a fresh binding from the activity's layout inflater on every call, with
                // nothing cached here.
                return HubStepActivityBinding.inflate(hubStepActivity.getLayoutInflater());
            }
            default: {
                int initialStep = HubStepActivity.INITIAL_STEP;
                // Fetches the binding through the activity's binding field and casts it, so that
                // field must hold a HubStepActivityBinding or the cast throws ClassCastException.
                return ((HubStepActivityBinding) hubStepActivity.binding.getValue()).hubContainer;
            }
        }
    }
}
