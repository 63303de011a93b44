/*
 * Groups the tracking records of several shortcuts into one serializable payload.
 */
package com.quanerex.android.mp_gadgets.tracking.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Gson writes the list under the JSON key "shortcuts".
 */
@Model
data class ShortcutAppTrackInstalled(
    @SerializedName("shortcuts")
    val shortcuts: List<ShortcutViewTrackData>
) :
    Serializable
