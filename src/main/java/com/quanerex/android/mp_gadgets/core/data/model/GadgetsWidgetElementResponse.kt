/*
 * Describes one element inside a widget size section, read through Gson with snake_case JSON keys
 * mapped onto camelCase properties.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only id and deeplink have no defaults in constructor calls.
 */
@Model
internal data class GadgetsWidgetElementResponse(
    val id: String,
    @SerializedName("icon")
    val icon: String? = null,
    val deeplink: String,
    val title: String? = null,
    @SerializedName("placeholder_text")
    val placeholderText: String? = null,
    @SerializedName("small_placeholder_text")
    val smallPlaceholderText: String? = null
)
