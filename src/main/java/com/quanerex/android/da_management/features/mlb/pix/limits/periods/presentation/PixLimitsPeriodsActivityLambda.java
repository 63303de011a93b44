/*
 * Selects by id among inflating the periods binding, fetching its root view, and starting the view
 * model with init.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation;

import com.quanerex.android.da_management.databinding.PixLimitsPeriodsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazy initializers and callbacks of PixLimitsPeriodsActivity, selected by id.
public final class PixLimitsPeriodsActivityLambda implements Function0 {
    public final int id;
    public final PixLimitsPeriodsActivity activity;

    public PixLimitsPeriodsActivityLambda(PixLimitsPeriodsActivity pixLimitsPeriodsActivity, int i) {
        this.id = i;
        this.activity = pixLimitsPeriodsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            return PixLimitsPeriodsBinding.inflate(this.activity.getLayoutInflater());
        }
        // Any id other than 0 and 1 runs init and returns Unit, so only id 1 reaches the root-view
        // return below.
        if (i != 1) {
            this.activity.getViewModel().init();
            return Unit.INSTANCE;
        }
        return this.activity.getBinding().rootView;
    }
}
