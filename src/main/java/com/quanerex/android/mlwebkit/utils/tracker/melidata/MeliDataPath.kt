package com.quanerex.android.mlwebkit.utils.tracker.melidata

import com.quanerex.android.melidata.TrackType

/**
 * One webkit track: the path it is sent to, its track type, and the data entries it carries.
 */
abstract class MeliDataPath(
    val path: String,
    val type: TrackType,
) {
    abstract fun buildTrackData(): List<Map<String, Any?>>

    /** The value as track text; a null value gives "null", so its key is still sent. */
    protected fun Any?.toTrackValue(): String = toString()
}
