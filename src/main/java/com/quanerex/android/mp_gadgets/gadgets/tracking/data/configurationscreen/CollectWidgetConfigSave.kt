/*
 * Gson tracking payload pairing a widget id with a collect method id string, keyed "widget_id" and
 * "collect_method".
 */
package com.quanerex.android.mp_gadgets.gadgets.tracking.data.configurationscreen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class CollectWidgetConfigSave(
    @SerializedName("widget_id")
    val widgetId: Int,
    @SerializedName("collect_method")
    val collectMethodId: String,
) : Serializable
