/*
 * Selection callback that passes the chosen account unchanged to the holder's onAccountSelected,
 * with no filtering or extra state.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccount

private class BindAccountsItemsAdapterOnSelect1(
    private val holder: ConfirmAccountCardViewHolder
) : (ConfirmAccount) -> Unit {
    override fun invoke(account: ConfirmAccount) {
        holder.onAccountSelected(account = account)
    }
}
