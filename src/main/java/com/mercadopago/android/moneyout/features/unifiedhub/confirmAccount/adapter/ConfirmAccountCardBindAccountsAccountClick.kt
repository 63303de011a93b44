/*
 * Forwards each account click, as a one-argument function, to onAccountClick on the card view
 * holder it was built with.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountModel

internal class ConfirmAccountCardBindAccountsAccountClick(
    private val holder: ConfirmAccountCardAdapter.ConfirmAccountCardViewHolder
) : Function1<ConfirmAccountModel, Unit> {

    override fun invoke(p1: ConfirmAccountModel) = holder.onAccountClick(p1)
}
