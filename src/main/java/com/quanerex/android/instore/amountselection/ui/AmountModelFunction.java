/*
 * Adapts one of two static AbstractAmountViewModel handlers to a Kotlin Function2 taking a
 * DynamicAction and a parameter map: caseId 0 routes to the deeplink action handler and every
 * other caseId to the back action handler, each receiving the bound view model first.
 */
package com.quanerex.android.instore.amountselection.ui;

import com.quanerex.android.instore.dtos.DynamicAction;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class AmountModelFunction implements Function2 {
    public final int caseId;
    public final AbstractAmountViewModel viewModel;

    public AmountModelFunction(AbstractAmountViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object action, Object params) {
        switch (this.caseId) {
            case 0:
                return AbstractAmountViewModel.onDynamicDeeplinkAction(this.viewModel, (DynamicAction) action, (Map) params);
            default:
                return AbstractAmountViewModel.onDynamicBackAction(this.viewModel, (DynamicAction) action, (Map) params);
        }
    }
}
