/*
 * Forwards an action path from a created view holder to the card adapter's actionHandler,
 * unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

internal class CreateViewHolderActionHandler(
    private val adapter: ConfirmAccountCardAdapter
) : Function1<String, Unit> {
    override fun invoke(path: String) {
        this.adapter.actionHandler(path)
    }
}
