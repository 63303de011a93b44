package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data Model for Key shortcut List of track data
 *
 * @param shortcuts list of track data for the shortcuts
 */
@Model
internal data class ShortcutInfoListTrackData(
    @SerializedName("shortcuts")
    val shortcuts: List<ShortcutInfoTrackData>
) : Serializable
