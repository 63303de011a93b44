/*
 * Selection callback that hands the chosen account directly to the holder's onAccountSelected,
 * adding no checks or state of its own.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccount

private class BindItemsAdapterOnSelect1(
    private val holder: ConfirmAccountCardViewHolder
) : (ConfirmAccount) -> Unit {
    override fun invoke(account: ConfirmAccount) {
        holder.onAccountSelected(account = account)
    }
}
