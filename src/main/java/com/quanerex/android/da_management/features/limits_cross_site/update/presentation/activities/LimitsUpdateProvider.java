/*
 * Serves LimitsUpdateActivity in two ways picked by the case id: case 0 creates the view model
 * from a DetailApi obtained through the activity's module, and any other id turns the launch deep
 * link's query parameters into a LimitsUpdateModel. Without a URI every model field is null, and
 * each parameter is read on its own, so a missing one leaves only its field null.
 */
package com.quanerex.android.da_management.features.limits_cross_site.update.presentation.activities;

import android.net.Uri;

import com.quanerex.android.da_management.features.limits_cross_site.update.domain.models.LimitsUpdateModel;
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.viewmodels.LimitsUpdateViewModel;
import com.quanerex.android.da_management.features.pix.limits.detail.network.DetailApi;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LimitsUpdateProvider implements Function0 {
    public final int caseId;
    public final LimitsUpdateActivity activity;

    public LimitsUpdateProvider(LimitsUpdateActivity limitsUpdateActivity, int i) {
        this.caseId = i;
        this.activity = limitsUpdateActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LimitsUpdateActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                int i = LimitsUpdateActivity.STABILITY_PARAMETER;
                // The repository result is cast to DetailApi, so any other type fails here with
                // ClassCastException.
                return new LimitsUpdateViewModel((DetailApi) activity.limitsUpdateModule.getGetLimitsDetailRepository().b(), null, 2, null);
            }
            default: {
                int i = LimitsUpdateActivity.STABILITY_PARAMETER;
                Uri data = activity.getIntent().getData();
                String journeyId = data != null ? data.getQueryParameter("journey_id") : null;
                String flowId = data != null ? data.getQueryParameter("flow_id") : null;
                BigDecimal currentAmount = null;
                String currentAmountParam = data != null ? data.getQueryParameter("current_amount") : null;
                if (currentAmountParam != null) {
                    // An empty value counts as absent, so current_amount= gives null; a non-empty
                    // one goes straight to the BigDecimal constructor, so 150.00 becomes 150.00
                    // with scale 2 while 1,5 throws NumberFormatException.
                    String currentAmountValue = currentAmountParam.length() > 0 ? currentAmountParam : null;
                    if (currentAmountValue != null) {
                        currentAmount = new BigDecimal(currentAmountValue);
                    }
                }
                BigDecimal amount = null;
                String amountParam = data != null ? data.getQueryParameter("amount") : null;
                if (amountParam != null) {
                    String amountValue = amountParam.length() > 0 ? amountParam : null;
                    if (amountValue != null) {
                        amount = new BigDecimal(amountValue);
                    }
                }
                Boolean isRestyling = null;
                String isRestylingParam = data != null ? data.getQueryParameter("is_restyling") : null;
                if (isRestylingParam != null) {
                    // Strict parsing accepts only exactly "true" or "false"; "True", "1" or an
                    // empty value give null, not false.
                    isRestyling = StringsKt.toBooleanStrictOrNull(isRestylingParam);
                }
                // Arguments are positional: the two amounts, then operation, flow, journey and
                // limit ids, the error feedback deep link, modification type and the restyling
                // flag, so reordering them would swap string fields without a compile error.
                return new LimitsUpdateModel(currentAmount, amount, data != null ? data.getQueryParameter("operation_id") : null, flowId, journeyId, data != null ? data.getQueryParameter("limit_id") : null, data != null ? data.getQueryParameter("error_feedback_deeplink") : null, data != null ? data.getQueryParameter("modification_type") : null, isRestyling);
            }
        }
    }
}
