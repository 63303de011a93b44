/*
 * Creates a new TrackHandler on each call from the context and the tracker that MapDomainProvider
 * exposes.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

internal object ProvideTrackHandler : () -> TrackHandler {

    override fun invoke() = TrackHandler(
        context = MapDomainProvider.context,
        tracker = MapDomainProvider.tracker
    )
}
