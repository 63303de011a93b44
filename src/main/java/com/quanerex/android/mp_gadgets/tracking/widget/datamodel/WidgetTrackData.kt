/*
 * One widget tracking entry with its id, item id and deeplink, each mapped by Gson to a snake_case
 * JSON key and declared as a non-null String.
 */
package com.quanerex.android.mp_gadgets.tracking.widget.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class WidgetTrackData(
    @SerializedName(value = "widget_id")
    val widgetId: String,
    @SerializedName(value = "widget_item_id")
    val widgetItemId: String,
    @SerializedName(value = "widget_deeplink")
    val widgetDeeplink: String
) : Serializable
