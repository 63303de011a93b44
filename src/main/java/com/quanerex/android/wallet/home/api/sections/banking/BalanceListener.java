/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.quanerex.android.wallet.home.api.sections.banking;

public interface BalanceListener {
    void onChanged();
}
