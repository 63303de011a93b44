package com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models

/**
 * One melidata event of meliphone: the path it is sent to and the data sent with it.
 */
data class MelidataTrack(
    val trackingPath: String,
    val params: Map<String, Any?>
)
