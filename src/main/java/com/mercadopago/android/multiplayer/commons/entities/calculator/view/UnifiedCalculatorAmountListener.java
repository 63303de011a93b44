/*
 * Unified-calculator form of the amount listener. Each edit in the amount field is routed by
 * whether a TransactionList was captured, and the new text is not read.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view;

import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener;
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel;
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.TransactionList;

public final class UnifiedCalculatorAmountListener implements OnAmountChangeListener {
    public final TransactionList amount;
    public final AbstractUnifiedCalculatorActivity activity;

    public UnifiedCalculatorAmountListener(TransactionList transactionList, AbstractUnifiedCalculatorActivity<BaseViewModel> activity) {
        this.amount = transactionList;
        this.activity = activity;
    }

    @Override // com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener
    public final void onAmountChanged(String newAmount) {
        // With no list, submitInputData receives null and the method returns early; with a list,
        // validateCaps2 checks that same list on every change.
        if (this.amount == null) {
            int i = AbstractUnifiedCalculatorActivity.DEFAULT_INDEX;
            this.activity.submitInputData(null);
            return;
        }
        int i2 = AbstractUnifiedCalculatorActivity.DEFAULT_INDEX;
        this.activity.validateCaps2(this.amount);
    }
}
