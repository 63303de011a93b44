/*
 * Forwards an item action to the view holder's onAccountSelected, passing the id, title and
 * only-account flag, while the description argument is dropped.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

/** Forwards item actions to [AccountCardViewHolder.onAccountSelected]. */
internal class AccountCardBindAccountsActionHandler(
    private val viewHolder: AccountCardViewHolder
) : Function4<String, String?, String, Boolean, Unit> {
    override fun invoke(id: String, description: String?, title: String, isOnlyAccount: Boolean) {
        viewHolder.onAccountSelected(id, title, isOnlyAccount)
    }
}
