/*
 * Pairs a section type string with an untyped, nullable data payload whose shape callers must
 * interpret from that type.
 */
package com.quanerex.android.cardsengagement.flows.checkout.core.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Section (

    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: Any?

): Serializable
