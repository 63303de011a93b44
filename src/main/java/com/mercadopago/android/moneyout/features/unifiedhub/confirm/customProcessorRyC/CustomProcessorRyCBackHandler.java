/*
 * Wraps a fragment's back navigation in a no-argument callback that returns Unit, so it can be
 * passed wherever a Function0 is expected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.customProcessorRyC;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Both variants forward a back press to the fragment's hosting activity, if any.

public final class CustomProcessorRyCBackHandler implements Function0 {
    public final int kind;
    public final CustomProcessorRyCFragment fragment;

    /**
     * kind picks the switch branch in invoke; the fragment is held for as long as this handler
     * lives.
     */
    public CustomProcessorRyCBackHandler(CustomProcessorRyCFragment customProcessorRyCFragment, int i) {
        this.kind = i;
        this.fragment = customProcessorRyCFragment;
    }

    @Override
    public final Object invoke() {
        CustomProcessorRyCFragment customProcessorRyCFragment = this.fragment;
        // kind has no visible effect: case 0 and every other value run the same steps and return
        // the same Unit.
        switch (this.kind) {
            case 0:
                int i = CustomProcessorRyCFragment.DEFAULT_MODE;
                ComponentActivity activity = customProcessorRyCFragment.getActivity();
                // getActivity is null while the fragment is detached; the press is then dropped
                // and Unit is still returned.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            default:
                int i2 = CustomProcessorRyCFragment.DEFAULT_MODE;
                ComponentActivity activity2 = customProcessorRyCFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                }
                return Unit.INSTANCE;
        }
    }
}
