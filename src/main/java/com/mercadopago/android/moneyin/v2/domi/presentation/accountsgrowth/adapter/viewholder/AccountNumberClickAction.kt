/*
 * Wraps the click for one account row as a no-argument callback that hands the account number to
 * onButtonClick, and does nothing when the number is null.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.adapter.viewholder

import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.model.AccountGrowthAttrs

internal class AccountNumberClickAction(private val attrs: AccountGrowthAttrs, private val onButtonClick: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        attrs.accountNumber?.let { onButtonClick.invoke(it) }
    }
}
