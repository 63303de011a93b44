/*
 * Basic details of a place, where the ID, name and coordinates may each be null.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.model

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class PlaceInformation(
    val id: String?,
    val name: String?,
    val latLong: LatLng?
)
