/*
 * Reports a selection change back to the item adapter that owns this callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountModel

internal class ConfirmAccountCardItemAdapterSelectionCount(
    private val holder: ConfirmAccountCardItemAdapter
) : Function1<ConfirmAccountModel, Unit> {

    /**
     * The flag is true only when the adapter holds exactly one item: itemCount 1 gives true, and 0
     * or 3 give false.
     */
    override fun invoke(p1: ConfirmAccountModel) =
        holder.onItemSelectionChanged(p1, holder.itemCount == 1)
}
