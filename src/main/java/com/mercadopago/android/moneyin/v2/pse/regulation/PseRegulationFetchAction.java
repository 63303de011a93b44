/*
 * Kotlin no-argument callback that asks the regulation view model to fetch the regulation data.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PseRegulationFetchAction implements Function0 {
    public final PseRegulationActivity activity;

    public PseRegulationFetchAction(PseRegulationActivity pseRegulationActivity) {
        this.activity = pseRegulationActivity;
    }

    @Override
    public final Object invoke() {
        // The view model comes from the activity's lazy holder, so the first invoke may create it.
        int defaultValue = PseRegulationActivity.DEFAULT_VALUE;
        ((PseRegulationViewModel) this.activity.viewModelLazy.getValue()).fetchRegulation();
        return Unit.INSTANCE;
    }
}
