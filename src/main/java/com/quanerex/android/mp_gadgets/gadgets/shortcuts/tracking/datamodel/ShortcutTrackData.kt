/*
 * Pairs a shortcut id and deeplink with its pinned flag in a Serializable value using
 * shortcut_-prefixed JSON keys.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Every field is required and non-null; none has a default.
 */
@Model
data class ShortcutTrackData(
    @SerializedName("shortcut_id") val shortcutId: String,
    @SerializedName("shortcut_deeplink") val shortcutDeeplink: String,
    @SerializedName("shortcut_is_pinned") val shortcutIsPinned: Boolean,
) : Serializable
