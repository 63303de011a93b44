/*
 * Maps each TrackType to the melidata type of the same name; because the when over the enum is
 * exhaustive, a new constant will not compile until it is mapped.
 */
package com.quanerex.android.congrats.model.track

internal fun TrackType.toMeliDataTrackType() = when (this) {
    TrackType.APP -> com.quanerex.android.melidata.TrackType.APP
    TrackType.VIEW -> com.quanerex.android.melidata.TrackType.VIEW
    TrackType.EVENT -> com.quanerex.android.melidata.TrackType.EVENT
}
