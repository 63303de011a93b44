/*
 * Adapts the holder's onAccountSelectionChanged to the two-argument selection callback the item
 * adapter is built with.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountModel

internal class ConfirmAccountCardBindAccountSelectionChanged(
    private val holder: ConfirmAccountCardAdapter.ConfirmAccountCardViewHolder
) : Function2<ConfirmAccountModel, Boolean, Unit> {

    /**
     * Only the model p1 is passed on; the holder never receives the Boolean p2.
     */
    override fun invoke(p1: ConfirmAccountModel, p2: Boolean) = holder.onAccountSelectionChanged(p1)
}
