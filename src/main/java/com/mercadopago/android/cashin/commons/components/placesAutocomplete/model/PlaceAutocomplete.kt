package com.mercadopago.android.cashin.commons.components.placesAutocomplete.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A data class representing the basic information of the suggested places for the autocomplete.
 */
@Keep
@Model
data class PlaceAutocomplete(
    val placeID: String,
    val placeName: String,
    val placeDescription: String
)
