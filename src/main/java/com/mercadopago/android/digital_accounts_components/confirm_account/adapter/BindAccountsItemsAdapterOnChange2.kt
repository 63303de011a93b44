/*
 * Change callback that forwards the changed account to the holder's onAccountChanged, whatever the
 * selected flag says.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccount

private class BindAccountsItemsAdapterOnChange2(
    private val holder: ConfirmAccountCardViewHolder
) : (ConfirmAccount, Boolean) -> Unit {
    override fun invoke(
        account: ConfirmAccount,
        @Suppress("UNUSED_ANONYMOUS_PARAMETER") selected: Boolean
    ) {
        holder.onAccountChanged(account = account)
    }
}
