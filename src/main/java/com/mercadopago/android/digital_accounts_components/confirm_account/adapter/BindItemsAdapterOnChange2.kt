/*
 * Change callback that sends the changed account to the holder's onAccountChanged and drops the
 * selected flag.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccount

private class BindItemsAdapterOnChange2(
    private val holder: ConfirmAccountCardViewHolder
) : (ConfirmAccount, Boolean) -> Unit {
    override fun invoke(
        account: ConfirmAccount,
        @Suppress("UNUSED_ANONYMOUS_PARAMETER") selected: Boolean
    ) {
        holder.onAccountChanged(account = account)
    }
}
