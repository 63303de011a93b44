package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

/**
 * Auxiliary contract for communication Activity - Adapter
 */
public interface AddBankAccountContract {

}
