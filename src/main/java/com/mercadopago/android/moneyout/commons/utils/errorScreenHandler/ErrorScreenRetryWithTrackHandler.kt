/*
 * Error screen retry that reports through an injected TrackHandler instead of the shared helper;
 * when the original retry is null, only the track is sent.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class ErrorScreenRetryWithTrackHandler(
    private val retry: Function0<Unit>?,
    private val screenBuilder: ErrorScreenBuilder,
    private val viewGroup: ViewGroup,
    private val trackHandler: TrackHandler
) : Function0<Unit> {
    override fun invoke() {
        retry?.invoke()
        val screenId = screenBuilder.config.trackingId
        // The event id is the view group's string form, so it depends on that view's toString
        // output.
        val eventId = viewGroup.toString()
        val track: Track = ErrorTrackingHelper.buildTrack(screenId, eventId)
        trackHandler.track(track)
    }
}
