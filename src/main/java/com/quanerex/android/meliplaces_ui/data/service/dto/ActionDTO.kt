/*
 * Holds one action entry that Gson reads from JSON, with snake_case keys such as icon_position
 * mapped to Kotlin names.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Only text, link and enabled are non-null types here, and every other field is nullable.
 */
data class ActionDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("hierarchy") val hierarchy: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("text") val text: String,
    @SerializedName("link") val link: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("icon_position") val iconPosition: String? = null,
)
