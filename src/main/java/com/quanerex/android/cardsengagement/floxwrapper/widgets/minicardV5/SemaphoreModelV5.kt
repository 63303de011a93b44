/*
 * Holds up to three optional button models, one each for the not configured, configured and
 * without-NFC states, with snake_case keys mapped for Gson.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SemaphoreModelV5(
    @SerializedName("not_configured") val notConfigured: StandardButtonModelV5?,
    val configured: StandardButtonModelV5?,
    @SerializedName("without_nfc") val withoutNfc: StandardButtonModelV5?
) : Serializable
