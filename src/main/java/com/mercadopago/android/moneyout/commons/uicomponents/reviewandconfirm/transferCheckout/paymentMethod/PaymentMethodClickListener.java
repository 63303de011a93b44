/*
 * Click listener that runs a stored header action when its view is tapped. The mode chosen at
 * construction picks a switch branch, but every branch reads the same static field and calls the
 * same action, so the result is the same for any mode value.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.paymentMethod;

import android.view.View;

import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderActionRunner;

public final class PaymentMethodClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch only; it never changes which action runs.
     */
    public final int mode;
    public final HeaderActionRunner action;

    public PaymentMethodClickListener(HeaderActionRunner headerActionRunner, int i) {
        this.mode = i;
        this.action = headerActionRunner;
    }

    @Override
    public final void onClick(View view) {
        HeaderActionRunner headerActionRunner = this.action;
        switch (this.mode) {
            case 0:
                int i = PaymentMethodComponent.stabilityFlag;
                headerActionRunner.invoke();
                return;
            default:
                int i2 = PaymentMethodComponent.stabilityFlag;
                headerActionRunner.invoke();
                return;
        }
    }
}
