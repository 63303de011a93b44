/*
 * Payload shape for friction events. It holds the shortcut id, its deep link and a reason,
 * serialized under the keys shortcut_id, shortcut_deeplink and reason.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ShortcutFrictionTrackData(
  @SerializedName("shortcut_id") val shortcutId: String,
  @SerializedName("shortcut_deeplink") val shortcutDeeplink: String,
  @SerializedName("reason") val reason: String
) : Serializable
