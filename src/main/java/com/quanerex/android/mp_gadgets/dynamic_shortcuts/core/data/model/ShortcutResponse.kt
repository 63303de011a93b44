/*
 * Describes one shortcut as read from JSON, with the short_title and enabled_sites keys mapped
 * onto camel-case fields.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * origin is kept as plain text, which ShortcutOrigin.fromName can map to an enum value.
 */
@Model
data class ShortcutResponse(
    val id: String,
    val title: String,
    @SerializedName("short_title")
    val shortTitle: String?,
    val icon: String,
    val deeplink: String,
    val enabled: Boolean,
    @SerializedName("enabled_sites")
    val enabledSites: List<String>? = emptyList(),
    val origin: String,
    val rank: Int
)
