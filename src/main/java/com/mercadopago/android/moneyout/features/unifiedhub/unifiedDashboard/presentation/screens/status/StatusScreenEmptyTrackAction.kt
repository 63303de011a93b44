/*
 * No-op Track callback that accepts any Track and discards it, returning Unit with no effect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal object StatusScreenEmptyTrackAction : Function1<Track, Unit> {
    override fun invoke(track: Track) {
    }
}
