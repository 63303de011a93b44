/*
 * Reports an account action to the adapter, adding whether it is the adapter's only item, which
 * holds when itemCount is exactly one.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

/** Action handler for account actions */
internal class TransferItemActionHandler(
    private val adapter: TransferItemAdapter
) : Function3<String, String?, String, Unit> {
    override fun invoke(id: String, subtitle: String?, title: String) {
        val isOnlyAccount = adapter.itemCount == 1
        adapter.onAccountAction(id, subtitle, title, isOnlyAccount)
    }
}
