/*
 * Holds a map position as latitude and longitude, with an optional pin string.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.map

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UserAddress(
    val latitude: Double,
    val longitude: Double,
    val pin: String?
)
