/*
 * Payload for the pin success event, carrying the pinned shortcut's id serialized under the key
 * shortcut_id.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PinnedShortcutTrackData(
  @SerializedName("shortcut_id") val shortcutId: String
) : Serializable
