/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

public interface WithdrawBankComponent {
}
