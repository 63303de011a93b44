/*
 * Packs an amount view, its response and a selector into a no-argument Kotlin function, so the
 * pair can be handed on and bound later by calling invoke.
 */
package com.quanerex.android.multiwidget.widgets.amount.view;

import com.quanerex.android.multiwidget.widgets.amount.model.AmountResponse;

import kotlin.jvm.functions.Function0;

public final class AmountWidgetInvoker implements Function0 {
    // Selects which callback invoke() runs
    public final int type;

    public final AmountWidgetView view;
    public final AmountResponse response;


    public AmountWidgetInvoker(AmountWidgetView amountWidgetView, AmountResponse amountResponse, int i) {
        this.type = i;
        this.view = amountWidgetView;
        this.response = amountResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 calls bindVisibleResponse. Every other value, negative ones included, falls to
        // bindHiddenResponse, and invoke returns that helper's result unchanged.
        switch (this.type) {
            case 0:
                return AmountWidgetView.bindVisibleResponse(this.view, this.response);
            default:
                return AmountWidgetView.bindHiddenResponse(this.view, this.response);
        }
    }
}
