package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountItem

/**
 * Action click handler. Unlike the row click, a deeplink is opened with no navigation track.
 */
internal class AccountToggleCallback(
    private val holder: ConfirmAccountAdapter.ConfirmAccountViewHolder,
    private val kind: Int
) : Function2<ConfirmAccountItem, Boolean, Unit> {
    override fun invoke(account: ConfirmAccountItem, enable: Boolean) {
        // Every kind navigates the same way; the flag is not used
        when(kind) {
            else -> holder.navigate(account)
        }
    }
}
