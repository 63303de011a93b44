package com.quanerex.android.instore.dtos.checkout

import java.io.Serializable

/**
 * The user's position when a checkout was created. It travels as JSON in the user_location
 * parameter of the store_response_handler link and is added to the checkout metadata and the PX
 * context under "user_location".
 */
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
) : Serializable
