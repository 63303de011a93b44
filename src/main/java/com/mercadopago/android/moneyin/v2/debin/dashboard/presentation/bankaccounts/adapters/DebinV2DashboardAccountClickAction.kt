/*
 * Wraps an account and an optional listener into a no-argument function that reports a click on
 * that account.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem

class DebinV2DashboardAccountClickAction(
    private val onItemClickListener: ((AccountsItem) -> Unit)?,
    private val account: AccountsItem
) : () -> Unit {
    override fun invoke() {
        // When no listener is given, calling this does nothing.
        onItemClickListener?.invoke(account)
    }
}
