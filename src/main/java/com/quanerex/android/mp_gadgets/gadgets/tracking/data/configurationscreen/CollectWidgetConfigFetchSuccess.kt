/*
 * Gson tracking payload carrying a widget id and a count of collect methods, serialized under
 * snake_case JSON keys.
 */
package com.quanerex.android.mp_gadgets.gadgets.tracking.data.configurationscreen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class CollectWidgetConfigFetchSuccess(
    @SerializedName("widget_id")
    val widgetId: Int,
    @SerializedName("collect_methods_count")
    val collectMethodsCount: Int,
) : Serializable
