/*
 * Supplies one of two objects, chosen by the index fixed at construction. Index 0 gives a
 * PixLimitsCongratsViewModel built from a use case that the activity's module resolves. Any other
 * index gives a PixLimitsCongratsModel read from the query of the activity's launch URI.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.presentation.activities;

import android.net.Uri;

import com.quanerex.android.da_management.features.pix.limits.congrats.domain.models.PixLimitsCongratsModel;
import com.quanerex.android.da_management.features.pix.limits.congrats.domain.usecases.GetCongratsUseCase;
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.viewmodels.PixLimitsCongratsViewModel;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

public final class CongratsViewModelProvider implements Function0<Object> {

    public final PixLimitsCongratsActivity activity;

    public final int i;

    public CongratsViewModelProvider(PixLimitsCongratsActivity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                int i = PixLimitsCongratsActivity.$stable;
                // The use case is resolved again on every invoke, and the cast assumes resolve()
                // yields a GetCongratsUseCase.
                return new PixLimitsCongratsViewModel((GetCongratsUseCase) this.activity.pixLimitsModule.getGetCongratsUseCase().resolve());
            default:
                int i2 = PixLimitsCongratsActivity.$stable;
                // The intent data may be null. In that case every query value below is null and
                // the model gets six null fields.
                Uri data = this.activity.getIntent().getData();
                BigDecimal bigDecimal = null;
                String queryParameter = data != null ? data.getQueryParameter("journey_id") : null;
                String queryParameter2 = data != null ? data.getQueryParameter("flow_id") : null;
                String queryParameter3 = data != null ? data.getQueryParameter("current_amount") : null;
                // An amount is parsed only when it is non-empty. For example,
                // current_amount=150.75 gives BigDecimal 150.75, a missing or empty value gives
                // null, and a non-numeric value makes BigDecimal throw NumberFormatException.
                BigDecimal bigDecimal2 = (queryParameter3 == null || queryParameter3.length() <= 0) ? null : new BigDecimal(queryParameter3);
                String queryParameter4 = data != null ? data.getQueryParameter("amount") : null;
                if (queryParameter4 != null && queryParameter4.length() > 0) {
                    bigDecimal = new BigDecimal(queryParameter4);
                }
                // Arguments go in the order journey_id, flow_id, current_amount, amount,
                // operation_id, limit_type. Both amounts are BigDecimal, so swapping them would
                // still compile.
                return new PixLimitsCongratsModel(
                    queryParameter,
                    queryParameter2,
                    bigDecimal2,
                    bigDecimal,
                    data != null ? data.getQueryParameter("operation_id") : null,
                    data != null ? data.getQueryParameter("limit_type") : null
                );
        }
    }
}
