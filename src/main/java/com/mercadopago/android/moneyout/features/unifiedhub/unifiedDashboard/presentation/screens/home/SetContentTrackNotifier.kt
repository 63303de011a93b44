/*
 * Passes the given track to onTrack unchanged. Although marked suspend, the body has no suspension
 * point.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal suspend fun notifyTrack(
        onTrack: (Track) -> Unit,
        track: Track
    ) {
        onTrack(track)
    }
