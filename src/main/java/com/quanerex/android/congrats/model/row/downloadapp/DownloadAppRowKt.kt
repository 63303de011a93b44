/*
 * Maps a download-app row to a track that carries its titles and the action's tracking data.
 */
package com.quanerex.android.congrats.model.row.downloadapp

internal fun DownloadAppRow.mapToDownloadAppTrack() = DownloadAppTrack(
    identifier = type.typeName.lowercase(),
    title = title,
    buttonTitle = buttonTitle,
    action = action.trackingData
)
