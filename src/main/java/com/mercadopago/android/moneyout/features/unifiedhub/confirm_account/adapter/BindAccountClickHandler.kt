/*
 * Wraps a view holder as a one-argument callback that passes each clicked account straight to its
 * onAccountClicked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.ConfirmAccount

internal class BindAccountClickHandler(
    private val viewHolder: ConfirmAccountCardViewHolder
) : Function1<ConfirmAccount, Unit> {
    override fun invoke(account: ConfirmAccount) {
        this.viewHolder.onAccountClicked(account)
    }
}
