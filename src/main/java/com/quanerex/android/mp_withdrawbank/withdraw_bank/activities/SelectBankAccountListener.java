/*
 * Adapter listener that keeps the SelectBankAccountActivity passed to its constructor; the class
 * body declares no methods.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters.BankAccountAdapterListener;

public class SelectBankAccountListener implements BankAccountAdapterListener {

    public final SelectBankAccountActivity activity;

    public SelectBankAccountListener(SelectBankAccountActivity activity) {
        this.activity = activity;
    }
}
