/*
 * Builds a new AccountItemAdapter on each call, passing the holder's own onTrackClick as the track
 * callback and an OtherAccountCardChangedSelection bound to that holder for selections.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.AccountItemAdapter

internal class OtherAccountCardChangedItemsAdapterFactory(
    private val holder: ExtraAccountCardAdapter.OtherAccountCardViewHolder
) : Function0<AccountItemAdapter> {

    override fun invoke() = AccountItemAdapter(
        holder.onTrackClick,
        OtherAccountCardChangedSelection(holder)
    )
}
