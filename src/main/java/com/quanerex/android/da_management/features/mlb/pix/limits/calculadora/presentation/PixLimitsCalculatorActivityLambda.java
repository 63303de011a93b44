/*
 * Supplies the pieces the calculator activity builds lazily, through one Function0 whose id picks
 * the branch. These are the inflated binding, its root view, and the type and period query
 * parameters read from the launching intent's data URI. A final step hands those two values to the
 * view model's init.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation;

import android.net.Uri;

import com.quanerex.android.da_management.databinding.PixLimitsCalculatorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazy initializers and callbacks of PixLimitsCalculatorActivity, selected by id.
public final class PixLimitsCalculatorActivityLambda implements Function0 {
    public final int id;
    public final PixLimitsCalculatorActivity activity;

    public PixLimitsCalculatorActivityLambda(PixLimitsCalculatorActivity pixLimitsCalculatorActivity, int i) {
        this.id = i;
        this.activity = pixLimitsCalculatorActivity;
    }

    @Override
    public final Object invoke() {
        // Shared fallback for ids 2 and 3. It is kept when the intent has no data URI or the
        // parameter is absent, so a URI without a period parameter yields "unknown" for id 3.
        String result = "unknown";
        switch (this.id) {
            case 0:
                return PixLimitsCalculatorBinding.inflate(this.activity.getLayoutInflater());
            case 1:
                return this.activity.getBinding().rootView;
            case 2: {
                Uri data = this.activity.getIntent().getData();
                if (data != null) {
                    String queryParameter = data.getQueryParameter("type");
                    if (queryParameter != null) {
                        result = queryParameter;
                    }
                }
                return result;
            }
            case 3: {
                Uri data = this.activity.getIntent().getData();
                if (data != null) {
                    String queryParameter = data.getQueryParameter("period");
                    if (queryParameter != null) {
                        result = queryParameter;
                    }
                }
                return result;
            }
            default:
                // Any id above 3 lands here. It reads limitType and period at call time, casts
                // both to String for init, and returns Unit.
                this.activity.getViewModel().init((String) this.activity.limitType.getValue(), (String) this.activity.period.getValue());
                return Unit.INSTANCE;
        }
    }
}
