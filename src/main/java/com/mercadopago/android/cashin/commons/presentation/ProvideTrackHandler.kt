/*
 * Builds a new TrackHandler on every call, taking its context and tracker from the values held by
 * AppContextProvider.
 */
package com.mercadopago.android.cashin.commons.presentation

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

private object ProvideTrackHandler : () -> TrackHandler {
    override fun invoke(): TrackHandler {
        return TrackHandler(
            context = AppContextProvider.context.value,
            tracker = AppContextProvider.tracker.value,
        )
    }
}
