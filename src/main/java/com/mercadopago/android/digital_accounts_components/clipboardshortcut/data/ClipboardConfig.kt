/*
 * Holds a configuration read from JSON, where each @SerializedName maps a snake_case key to a
 * camelCase property. Both the required rules list and the nullable blacklist hold Rule entries.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * When Kotlin code builds this class and leaves them out, the constructor defaults set
 * removeWhiteSpaces to true, minutes to null and sharedCache to false.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
data class ClipboardConfig(
    @SerializedName("flow_id")
    val flowID: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("pop_up_style")
    val popUpStyle: String,
    @SerializedName("track")
    val track: String,
    @SerializedName("rules")
    val rules: List<Rule>,
    @SerializedName("blacklist")
    val blacklist: List<Rule>?,
    @SerializedName("remove_white_spaces")
    val removeWhiteSpaces: Boolean = true,
    @SerializedName("minutes")
    val minutes: Int? = null,
    @SerializedName("shared_cache")
    val sharedCache: Boolean = false
)
