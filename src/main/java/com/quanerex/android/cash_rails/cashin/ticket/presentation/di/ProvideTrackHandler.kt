/*
 * Creates a TrackHandler from the module's context and Tracker, both read from
 * TicketPresentationModule and passed by position with the context first.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

internal object ProvideTrackHandler : () -> TrackHandler {

    override fun invoke(): TrackHandler {
        val context = TicketPresentationModule.context
        val tracker = TicketPresentationModule.tracker
        return TrackHandler(
            context,
            tracker
        )
    }
}
