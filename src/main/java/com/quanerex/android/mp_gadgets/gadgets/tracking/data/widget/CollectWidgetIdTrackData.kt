/*
 * Gson tracking payload carrying only a widget id, serialized under the "widget_id" key.
 */
package com.quanerex.android.mp_gadgets.gadgets.tracking.data.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class CollectWidgetIdTrackData(
    @SerializedName("widget_id")
    val widgetId: Int,
) : Serializable
