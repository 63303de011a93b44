/*
 * Gson model for one widget element: an id, icon name and deeplink, with an optional title, full
 * and small placeholder texts, and the widget sizes it shows for.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * visibleForWidgetSizes holds sizes as plain strings and is null when the JSON has no such list.
 */
@Model
data class WidgetElementResponse(
    val id: String,
    @SerializedName("iconName") val iconName: String,
    val deeplink: String,
    val title: String? = null,
    @SerializedName("placeholder_text") val placeholderText: String? = null,
    @SerializedName("small_placeholder_text") val smallPlaceholderText: String? = null,
    @SerializedName("visible_for_widget_sizes") val visibleForWidgetSizes: List<String>? = null
)
