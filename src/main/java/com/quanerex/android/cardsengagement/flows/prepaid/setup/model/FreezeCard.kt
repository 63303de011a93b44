/*
 * Wraps a freeze flag and an event string; both properties are private, so outside code reaches
 * them only through the generated equals, hashCode and toString.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class FreezeCard(
    @SerializedName("freezeCard") private val freezeCard: Boolean,
    private val event: String
)
