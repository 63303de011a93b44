/*
 * Wraps a view holder as a two-argument callback; each call hands only the account to
 * onAccountSelected, so the Boolean never reaches the holder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.ConfirmAccount

internal class BindAccountsCheckHandler(
    private val viewHolder: ConfirmAccountCardViewHolder
) : Function2<ConfirmAccount, Boolean, Unit> {
    override fun invoke(account: ConfirmAccount, isSingleAccount: Boolean) {
        this.viewHolder.onAccountSelected(account)
    }
}
