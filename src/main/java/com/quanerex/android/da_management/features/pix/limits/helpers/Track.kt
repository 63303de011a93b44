/*
 * Holds a tracking path, its event-or-view kind and an optional map of string data.
 */
package com.quanerex.android.da_management.features.pix.limits.helpers

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Track(
        val path: String,
        val type: TrackDto.TrackActionType,
        val data: HashMap<String, String>?
)
