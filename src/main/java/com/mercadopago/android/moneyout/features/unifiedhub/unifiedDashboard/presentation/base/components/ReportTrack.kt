/*
 * Passes the given Track straight to onTrack, unchanged and with no filtering.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal fun reportTrack(onTrack: (Track) -> Unit, track: Track) {
    onTrack(track)
}
