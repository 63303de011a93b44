/*
 * Payload for DeepLinkWithPopPerformer: the target url, the external flag and mode that it copies
 * into FloxIntentConfig, and optional deeplinks stacked between home and the target.
 */
package com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class DeepLinkWithPopData(
    @SerializedName("url") val url: String,
    @SerializedName("external") val external: Boolean,
    @SerializedName("mode") val mode: String,
    @SerializedName("intermediate_deeplinks") var intermediateDeeplinks: List<IntermediateDeeplink>? = null
) : Serializable
