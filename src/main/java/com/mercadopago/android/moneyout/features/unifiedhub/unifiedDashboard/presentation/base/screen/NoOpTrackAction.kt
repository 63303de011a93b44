/*
 * Callback taking a Track that discards it, so invoking it has no effect at all.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal object NoOpTrackAction : Function1<Track, Unit> {

    override fun invoke(track: Track) {}
}
