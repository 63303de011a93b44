/*
 * Lets the transfer card adapter receive track clicks as a plain two-argument function, passing
 * both nullable values straight to its onTrackClick.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class TransferCardCreateViewHolderTrackForwarder(
    private val holder: TransferCardAdapter
) : Function2<String?, Track?, Unit> {

    override fun invoke(p1: String?, p2: Track?) = holder.onTrackClick(p1, p2)
}
