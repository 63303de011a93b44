/*
 * Empty marker type; holders are cast to AmountWithdrawActivity before use.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

public interface AmountInputListener {
}
