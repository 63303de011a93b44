/*
 * Serializable request body pairing an event type with a cart-screen flag.
 */
package com.quanerex.android.cart.manager.autodeselect.data.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Fields map to snake_case JSON keys; isOnCartScreen defaults to false when a Kotlin caller omits
 * it.
 */
@Model
data class AutoDeselectRequestBody(
    @SerializedName("event_type")
    val eventType: String,

    @SerializedName("is_on_cart_screen")
    val isOnCartScreen: Boolean = false,
) : Serializable
