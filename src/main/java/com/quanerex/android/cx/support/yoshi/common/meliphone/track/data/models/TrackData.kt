package com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models

/**
 * What a tracker hands to the track repository: the melidata event to send.
 */
data class TrackData(val melidataTrack: MelidataTrack)
