/*
 * Relays an item action to the view holder's onAccountSelected with the id, title and only-account
 * flag, and ignores the description argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

/**
 * Forwards item actions to [viewHolder]'s account selection callback.
 */
internal class AccountCardItemActionHandler(
    private val viewHolder: AccountCardViewHolder
) : Function4<String, String?, String, Boolean, Unit> {
    override fun invoke(id: String, description: String?, title: String, isOnlyAccount: Boolean) {
        viewHolder.onAccountSelected(id, title, isOnlyAccount)
    }
}
