/*
 * Wraps a card view holder as a one-argument function, so each account click reaches that holder's
 * onAccountClick with the clicked model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountModel

internal class ConfirmAccountCardBindAccountClick(
    private val holder: ConfirmAccountCardAdapter.ConfirmAccountCardViewHolder
) : Function1<ConfirmAccountModel, Unit> {

    override fun invoke(p1: ConfirmAccountModel) = holder.onAccountClick(p1)
}
