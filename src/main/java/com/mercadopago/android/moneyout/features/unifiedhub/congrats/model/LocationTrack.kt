package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

import com.quanerex.android.location.api.model.Geolocation
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * Represents an event to be tracked and the user's location.
 */
internal data class LocationTrack(val location: Geolocation?, val track: Track?) :
    ButtonState
