/*
 * Serialization model pairing a freezeCard flag with an event string.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FreezeCard(
    @SerializedName("freezeCard") val freezeCard: Boolean,
    val event: String
)
