/*
 * Passes each Track unchanged to onTrack; the top bar content remembers one instance and hands it
 * to TopBar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class TrackForwardAction(private val onTrack: (Track) -> Unit) : (Track) -> Unit {
    override fun invoke(track: Track) {
        onTrack(track)
    }
}
