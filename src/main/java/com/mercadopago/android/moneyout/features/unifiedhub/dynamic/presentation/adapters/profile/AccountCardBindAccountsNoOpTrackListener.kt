package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/** Item click listener for the account item adapter created by [AccountCardViewHolder.bindAccounts]. */
internal object AccountCardBindAccountsNoOpTrackListener : Function2<String?, Track?, Unit> {
    /**
     * Both parameters are nullable because the adapter may report clicks without an id or track.
     */
    override fun invoke(id: String?, track: Track?) {
        // Item clicks are ignored here
    }
}
