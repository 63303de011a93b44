/*
 * Records one app shortcut's state as a Serializable value, each property bound by @SerializedName
 * to a snake_case JSON key.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only categories and longLabel are nullable with defaults, so callers may omit them; every other
 * field, including rank, must be supplied and is stored unchecked.
 */
@Model
data class ShortcutInfoTrackData(
    @SerializedName("id") val id: String,
    @SerializedName("categories") val categories: List<String>? = emptyList(),
    @SerializedName("short_label") val shortLabel: String,
    @SerializedName("long_label") val longLabel: String? = "",
    @SerializedName("is_pinned") val isPinned: Boolean,
    @SerializedName("is_dynamic") val isDynamic: Boolean,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("is_declared_in_manifest") val isDeclaredInManifest: Boolean,
    @SerializedName("rank") val rank: Int,
    @SerializedName("last_changed_timestamp") val lastChangedTimestamp: Long,
) : Serializable
