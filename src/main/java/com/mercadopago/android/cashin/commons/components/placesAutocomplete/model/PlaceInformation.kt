/*
 * Holds a place's optional id, name and coordinates; every field is nullable, so readers must
 * handle missing values.
 */
package com.mercadopago.android.cashin.commons.components.placesAutocomplete.model

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PlaceInformation(
    val id: String?,
    val name: String?,
    val latLong: LatLng?
)
