/*
 * Each invoke creates a new AccountItemAdapter that reuses the holder's onTrackClick for track
 * events and routes selections through OtherAccountCardBindSelection into the same holder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.AccountItemAdapter

internal class OtherAccountCardBindItemsAdapterFactory(
    private val holder: ExtraAccountCardAdapter.OtherAccountCardViewHolder
) : Function0<AccountItemAdapter> {

    override fun invoke() = AccountItemAdapter(
        holder.onTrackClick,
        OtherAccountCardBindSelection(holder)
    )
}
