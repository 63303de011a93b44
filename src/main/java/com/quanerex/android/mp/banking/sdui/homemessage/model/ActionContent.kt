/*
 * Describes what an action shows: optional text, event data and tap action, plus up to two
 * ActionButton entries, primary and secondary.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Every field is nullable and defaults to null, so callers must check each one before use.
 */
@Model
data class ActionContent(
    val text: String? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null,
    @SerializedName("on_tap") val onTap: FujiSDUIActionModel? = null,
    val primary: ActionButton? = null,
    val secondary: ActionButton? = null
)
