/*
 * Describes one widget element with its title, optional subtitle, icon resource name and deeplink,
 * as used for the app icon, search bar, microphone and action buttons.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only subtitle and visibleForWidgetSizes have defaults: null and an empty list.
 */
@Immutable
@Model
data class WidgetElementModel(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    @SerializedName("icon_resource") val iconResource: String,
    val deeplink: String,
    @SerializedName("visible_for_widget_sizes") val visibleForWidgetSizes: List<String> = emptyList()
)
