/*
 * Maps a clicked row position to its account through getItem and passes that account to
 * onAccountItemClick.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

internal class ConfirmAccountItemClickHandler(
    private val adapter: ConfirmAccountCardItemAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        this.adapter.onAccountItemClick(this.adapter.getItem(position))
    }
}
