package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Handler for processing deeplink clicks, tracking events, and favorite-specific metadata.
 */
class DeeplinkFavoritesTrackingHandler(
    private val onDeeplink: (String, String) -> Unit, // onDeeplinkClick callback,
    private val fromFavorites: Boolean,
    private val onTrack: (Track) -> Unit // onTrackingEvent callback
) : (String, String, TrackResponse?) -> Unit {
    /**
     * Navigation always runs, even with a null trackResponse. Tracking is sent only afterwards, so
     * if onDeeplink throws, no event goes out.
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
            // Extras are strings: from_search_filter is always "false", and from_favorites_filter
            // is "true" or "false" from the constructor flag.
            val track = it.toTrackWithExtras(mapOf("from_search_filter" to false.toString(), "from_favorites_filter" to fromFavorites.toString()))
            onTrack(track)
        }
    }
}
