/*
 * Describes one animation with optional timing and start ordering.
 */
package com.quanerex.android.mp.banking.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AnimationResponse(
    val id: String,
    @SerializedName("start_after") val start_after: List<ParentNodeResponse>? = null,
    val configuration: ConfigurationResponse? = null,
    val loopItems: List<AnimationResponse>? = null,
)
