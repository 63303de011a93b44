/*
 * Records one tracking event as a path, a TrackType and string key-value data, in a Serializable
 * value object.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melidata.TrackType
import java.io.Serializable
import java.util.HashMap

@Model
@Keep
data class Track(
    val path: String,
    val type: TrackType,
    val data: HashMap<String, String>
) : Serializable
