/*
 * Maps a clicked position to its account with getItem, then passes that account to the same
 * adapter's onItemClick.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

internal class ConfirmAccountCardItemAdapterPositionClick(
    private val holder: ConfirmAccountCardItemAdapter
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        val account = holder.getItem(p1)
        holder.onItemClick(account)
    }
}
