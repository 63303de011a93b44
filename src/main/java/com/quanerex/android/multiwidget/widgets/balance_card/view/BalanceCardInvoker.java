/*
 * Captures a balance card view, its response and a selector in a no-argument Kotlin function. Each
 * invoke call passes both captured objects to a static helper of the view and returns that
 * helper's result.
 */
package com.quanerex.android.multiwidget.widgets.balance_card.view;

import com.quanerex.android.multiwidget.widgets.balance_card.model.BalanceCardResponse;

import kotlin.jvm.functions.Function0;

public final class BalanceCardInvoker implements Function0 {
    // Selects which callback invoke() runs
    public final int type;

    public final BalanceCardWidgetView view;
    public final BalanceCardResponse response;


    public BalanceCardInvoker(BalanceCardWidgetView balanceCardWidgetView, BalanceCardResponse balanceCardResponse, int i) {
        this.type = i;
        this.view = balanceCardWidgetView;
        this.response = balanceCardResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only selector 0 binds through bindAmount. Any other value, such as 1 or -1, goes to
        // bindHiddenAmount.
        switch (this.type) {
            case 0:
                return BalanceCardWidgetView.bindAmount(this.view, this.response);
            default:
                return BalanceCardWidgetView.bindHiddenAmount(this.view, this.response);
        }
    }
}
