/*
 * Each call builds a new AccountItemAdapter whose item clicks do nothing and whose account actions
 * reach the given view holder through AccountCardItemActionHandler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

/**
 * Builds a fresh [AccountItemAdapter] for the inner recycler of [AccountCardViewHolder].
 */
internal class AccountCardItemsAdapterFactory(
    private val viewHolder: AccountCardViewHolder
) : Function0<AccountItemAdapter> {
    override fun invoke(): AccountItemAdapter {
        return AccountItemAdapter(
            onItemClick = AccountCardNoOpTrackListener,
            onAccountAction = AccountCardItemActionHandler(viewHolder)
        )
    }
}
