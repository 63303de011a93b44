package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Handler for processing deeplink clicks and tracking events.
 */
class DeeplinkTrackingHandler(
    private val onDeeplink: (String, String) -> Unit, // onDeeplinkClick callback,
    private val onTrack: (Track) -> Unit // onTrackingEvent callback
) : (String, String, TrackResponse?) -> Unit {
    /**
     * Navigation runs first and regardless of trackResponse. A null trackResponse means no event
     * is sent.
     */
    override fun invoke(
        deeplink: String,
        profileId: String,
        trackResponse: TrackResponse?
    ) {
        // Execute the navigation callback
        onDeeplink(deeplink, profileId)
        // Send tracking event if available
        trackResponse?.let {
            // The only extra is from_search_filter, always the string "false". No
            // from_favorites_filter key is added here.
            val track = it.toTrackWithExtras(mapOf("from_search_filter" to false.toString()))
            onTrack(track)
        }
    }
}
