/*
 * One autocomplete suggestion with its place ID, a name and a description shown in list rows.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class PlaceAutocomplete(
    val placeID: String,
    val placeName: String,
    val placeDescription: String
)
