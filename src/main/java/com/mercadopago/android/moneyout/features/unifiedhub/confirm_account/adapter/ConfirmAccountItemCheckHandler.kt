/*
 * Forwards a checked account to the adapter's onCheckedChange with a flag that is true only when
 * the adapter holds exactly one item.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.ConfirmAccount

internal class ConfirmAccountItemCheckHandler(
    private val adapter: ConfirmAccountCardItemAdapter
) : Function1<ConfirmAccount, Unit> {
    override fun invoke(item: ConfirmAccount) {
        this.adapter.onCheckedChange(item, this.adapter.itemCount == 1)
    }
}
