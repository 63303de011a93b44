/*
 * Holds a nullable tracking path and an untyped key-value map of event data.
 */
package com.quanerex.android.demandcore.buynow.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BuyNowTrackDTO(
    val path: String?,
    val eventData: Map<String, Any>?,
)
