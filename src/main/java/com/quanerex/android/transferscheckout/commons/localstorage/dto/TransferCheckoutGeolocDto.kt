/*
 * Serializable location snapshot made of coordinates and the Date they were recorded, stored under
 * the checkout geolocation property.
 */
package com.quanerex.android.transferscheckout.commons.localstorage.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Date

@Model
@Keep
internal data class TransferCheckoutGeolocDto(
    val latitude: Double,
    val longitude: Double,
    val datetime: Date
) : Serializable
