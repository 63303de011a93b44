/*
 * Adapts three CustomTipsActivity callbacks to one Kotlin one-argument function. The kind fixed at
 * construction chooses the callback, and that callback's return value is passed back.
 */
package com.mercadopago.payment.flow.fcu.module.customtips;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

/* Dispatches to the activity callback selected by kind. */
public final class CustomTipsValueFunction implements Function1 {
    public final int kind;
    public final CustomTipsActivity activity;

    public CustomTipsValueFunction(CustomTipsActivity customTipsActivity, int kind) {
        this.kind = kind;
        this.activity = customTipsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 cast the argument to a BigDecimal amount. Any other kind expects a
        // TipUIState, so a mismatched argument fails the cast.
        switch (this.kind) {
            case 0:
                return CustomTipsActivity.updateTotalAmountText(this.activity, (BigDecimal) obj);
            case 1:
                return CustomTipsActivity.onTipAmountChanged(this.activity, (BigDecimal) obj);
            default:
                return CustomTipsActivity.handleTipUiState(this.activity, (TipUIState) obj);
        }
    }
}
