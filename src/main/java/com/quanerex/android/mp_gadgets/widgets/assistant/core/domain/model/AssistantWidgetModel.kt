/*
 * Holds one assistant widget's configuration as an immutable value; @SerializedName maps the
 * snake_case JSON keys app_icon, search_bar, action_buttons and enabled_sites onto these
 * properties.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * appIcon is the only element that must be present; searchBar, microphone and ttl may be null.
 */
@Immutable
@Model
data class AssistantWidgetModel(
    val id: Int,
    @SerializedName("app_icon") val appIcon: WidgetElementModel,
    @SerializedName("search_bar") val searchBar: WidgetElementModel?,
    val microphone: WidgetElementModel?,
    @SerializedName("action_buttons") val actionButtons: List<WidgetElementModel>,
    val mode: AssistantWidgetVariant,
    val enabled: Boolean = true,
    @SerializedName("enabled_sites") val enabledSites: List<String> = emptyList(),
    val ttl: Long? = null
)
