/*
 * Gson tracking payload with the same fields and JSON keys as CollectWidgetConfigSave.
 */
package com.quanerex.android.mp_gadgets.gadgets.tracking.data.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class CollectWidgetTrackData(
    @SerializedName("widget_id")
    val widgetId: Int,
    @SerializedName("collect_method")
    val collectMethodId: String,
) : Serializable
