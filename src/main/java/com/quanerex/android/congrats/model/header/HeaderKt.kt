/*
 * Maps a Header to a HeaderTrack, copying its thumbnail and using the close action's tracking data
 * as the action.
 */
package com.quanerex.android.congrats.model.header

fun Header.mapToHeaderTrack(): HeaderTrack =
    HeaderTrack(
        thumbnail = thumbnail,
        action = closeAction.trackingData
    )
