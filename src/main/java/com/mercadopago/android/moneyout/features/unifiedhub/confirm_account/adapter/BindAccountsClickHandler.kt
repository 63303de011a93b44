/*
 * Wraps a view holder as a one-argument callback that routes each account click to its
 * onAccountClicked, serving as an item adapter's click callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.ConfirmAccount

internal class BindAccountsClickHandler(
    private val viewHolder: ConfirmAccountCardViewHolder
) : Function1<ConfirmAccount, Unit> {
    override fun invoke(account: ConfirmAccount) {
        this.viewHolder.onAccountClicked(account)
    }
}
