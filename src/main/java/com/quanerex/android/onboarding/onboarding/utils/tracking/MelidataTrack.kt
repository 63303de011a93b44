package com.quanerex.android.onboarding.onboarding.utils.tracking

/**
 * One onboarding track for [MelidataTracker.send]: the path, whether it is a view, an event or an
 * app track, the stream (null for the default one) and the data sent with it.
 */
data class MelidataTrack(
    val path: String,
    val type: MelidataTrackType,
    val stream: String?,
    val data: Map<String, Any?>?,
    val fragmentData: Map<String, Any?>? = null
) {
    enum class MelidataTrackType {
        VIEW,
        EVENT,
        APP
    }
}
