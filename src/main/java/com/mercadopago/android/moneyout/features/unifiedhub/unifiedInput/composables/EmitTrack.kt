/*
 * Passes track to onTrack only when it is non-null; a null track does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

private suspend fun emitTrack(track: Track?, onTrack: (Track) -> Unit) {
    track?.let { onTrack(it) }
}
