/*
 * Wraps a view holder as a one-argument click function. Whatever kind it gets, it forwards the
 * account to navigateWithTrack, so deeplinks carry the item's track.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountItem

internal class AccountClickCallback(
    private val holder: ConfirmAccountAdapter.ConfirmAccountViewHolder,
    private val kind: Int
) : Function1<ConfirmAccountItem, Unit> {
    override fun invoke(account: ConfirmAccountItem) {
        // Every kind navigates the same way
        when (kind) {
            else -> holder.navigateWithTrack(account)
        }
    }
}
