package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * No-op item click listener for the account item adapter created by [AccountCardViewHolder].
 */
internal object AccountCardNoOpTrackListener : Function2<String?, Track?, Unit> {
    /**
     * Item clicks on this adapter are swallowed; only account actions reach the view holder.
     */
    override fun invoke(id: String?, track: Track?) = Unit
}
