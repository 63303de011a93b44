package com.quanerex.android.mlwebkit.utils.tracker.identifier

/**
 * The id that ties together the tracks of one webkit screen; TrackIdentifier gives each screen a
 * new random one.
 */
data class WebkitTrackId(val id: String)
