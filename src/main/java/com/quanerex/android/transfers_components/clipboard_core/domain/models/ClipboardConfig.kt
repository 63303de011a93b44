/*
 * Holds clipboard settings read from JSON through Gson field names: a flow ID, version and track
 * string, matching rules, an optional blacklist of rules, a whitespace flag and an optional
 * minutes value.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike rules, blacklist is nullable, and minutes defaults to null.
 */
@Model
@Keep
data class ClipboardConfig(
    @SerializedName("flow_id")
    val flowID: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("track")
    val track: String,
    @SerializedName("rules")
    val rules: List<Rule>,
    @SerializedName("blacklist")
    val blacklist: List<Rule>?,
    @SerializedName("remove_white_spaces")
    val removeWhiteSpaces: Boolean = true,
    @SerializedName("minutes")
    val minutes: Int? = null
)
