package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

/**
 * Listener for the @{BankAccountListAdapter}
 */
public interface BankAccountAdapterListener {

}
