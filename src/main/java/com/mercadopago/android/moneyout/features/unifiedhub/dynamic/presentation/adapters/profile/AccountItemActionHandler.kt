/*
 * Calls the adapter's onAccountAction with the action's arguments plus a flag that is true when
 * the adapter holds exactly one item.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

internal class AccountItemActionHandler(
    private val adapter: AccountItemAdapter
) : Function3<String, String?, String, Unit> {
    override fun invoke(id: String, subtitle: String?, title: String) {
        val isOnlyAccount = adapter.itemCount == 1
        adapter.onAccountAction(id, subtitle, title, isOnlyAccount)
    }
}
