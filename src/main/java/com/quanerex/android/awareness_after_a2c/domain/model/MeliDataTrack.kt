/*
 * Tracking description with a path, a TrackType and optional event data; this class does not
 * implement Parcelable.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melidata.TrackType

@Model
class MeliDataTrack(
    val path: String,
    val type: TrackType,
    val eventData: Map<String, Any>?
)
