/*
 * Carries a geolocation in a kotlinx.serialization form, where only latitude and longitude are
 * required.
 */
package com.quanerex.android.location.core.model

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults are optional when decoding, so input without them still produces an
 * instance.
 */
@Model
@Serializable
internal data class SerializableGeolocation(
    val latitude: Double,
    val longitude: Double,
    val creationDate: Long? = null,
    val provider: GeolocationProviders? = null,
    val hasAccuracy: Boolean? = null,
    val elapsedRealtimeNanos: Long? = null
)
