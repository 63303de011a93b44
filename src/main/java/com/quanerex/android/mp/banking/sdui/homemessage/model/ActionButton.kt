/*
 * Holds one button read from server JSON: a required label text, plus an optional event_data map
 * and an optional on_tap action.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Only text is required; the two snake_case JSON keys are mapped to camelCase properties by Gson.
 */
@Model
data class ActionButton(
    val text: String,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null,
    @SerializedName("on_tap") val onTap: FujiSDUIActionModel? = null
)
