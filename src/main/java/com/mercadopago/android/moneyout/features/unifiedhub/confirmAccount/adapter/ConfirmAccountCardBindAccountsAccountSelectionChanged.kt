/*
 * Turns the holder's onAccountSelectionChanged into a two-argument selection callback for the item
 * adapter.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountModel

internal class ConfirmAccountCardBindAccountsAccountSelectionChanged(
    private val holder: ConfirmAccountCardAdapter.ConfirmAccountCardViewHolder
) : Function2<ConfirmAccountModel, Boolean, Unit> {

    /**
     * Only p1 reaches the holder; the Boolean p2 is dropped, so its value is lost here.
     */
    override fun invoke(p1: ConfirmAccountModel, p2: Boolean) =
        holder.onAccountSelectionChanged(p1)
}
