/*
 * Reacts to amount-field edits for AbstractCalculatorActivity. On each change it checks the
 * TransactionList captured at construction, not the typed text.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view;

import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener;
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel;
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.TransactionList;

public final class CalculatorAmountListener implements OnAmountChangeListener {
    public final TransactionList amount;
    public final AbstractCalculatorActivity activity;

    public CalculatorAmountListener(TransactionList transactionList, AbstractCalculatorActivity<BaseViewModel> activity) {
        this.amount = transactionList;
        this.activity = activity;
    }

    @Override // com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener
    public final void onAmountChanged(String newAmount) {
        // With no TransactionList, the input is submitted as null and no validation runs;
        // otherwise validateAmount runs on the same captured list every time.
        if (this.amount == null) {
            int i = AbstractCalculatorActivity.DEFAULT_FLAG;
            this.activity.submitInput(null);
            return;
        }
        int i2 = AbstractCalculatorActivity.DEFAULT_FLAG;
        this.activity.validateAmount(this.amount);
    }
}
