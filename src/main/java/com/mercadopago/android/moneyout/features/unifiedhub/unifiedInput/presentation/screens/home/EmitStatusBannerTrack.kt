/*
 * Passes the status banner track to onTrack when one is present; a null track sends nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.home

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

private suspend fun emitStatusBannerTrack(
    statusBannerTrack: Track?,
    onTrack: (Track) -> Unit
) {
    statusBannerTrack?.let {
        onTrack(it)
    }
}
