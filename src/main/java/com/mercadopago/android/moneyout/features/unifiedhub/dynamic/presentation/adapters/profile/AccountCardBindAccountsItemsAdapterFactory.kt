/*
 * Creates a new AccountItemAdapter on each call, wiring item clicks to the no-op track listener
 * and account actions to a handler that forwards them to the given view holder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

/**
 * Builds a fresh [AccountItemAdapter] for the inner recycler bound in
 * [AccountCardViewHolder.bindAccounts].
 */
internal class AccountCardBindAccountsItemsAdapterFactory(
    private val viewHolder: AccountCardViewHolder
) : Function0<AccountItemAdapter> {
    override fun invoke(): AccountItemAdapter {
        return AccountItemAdapter(
            onItemClick = AccountCardBindAccountsNoOpTrackListener,
            onAccountAction = AccountCardBindAccountsActionHandler(viewHolder)
        )
    }
}
