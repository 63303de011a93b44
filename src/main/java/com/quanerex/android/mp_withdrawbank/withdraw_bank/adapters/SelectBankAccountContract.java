package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

/**
 * Contract for the activity that hosts the bank account list
 */
public interface SelectBankAccountContract {

}
