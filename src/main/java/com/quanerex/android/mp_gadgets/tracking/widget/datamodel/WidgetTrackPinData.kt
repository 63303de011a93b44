/*
 * Minimal tracking payload that holds just a widget id, which Gson writes and reads under the JSON
 * key widget_id.
 */
package com.quanerex.android.mp_gadgets.tracking.widget.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class WidgetTrackPinData(
    @SerializedName(value = "widget_id")
    val widgetId: String
) : Serializable
