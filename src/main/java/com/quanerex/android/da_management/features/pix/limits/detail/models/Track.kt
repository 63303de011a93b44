/*
 * Holds one tracking event: a path, its action type and optional string key-value data.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import java.util.HashMap

@Keep
@Model
data class Track(
    val path: String,
    val type: TrackDto.TrackActionType,
    val data: HashMap<String, String>? = null
)
