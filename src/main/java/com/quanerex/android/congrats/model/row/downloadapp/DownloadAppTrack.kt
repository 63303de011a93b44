/*
 * Tracking record for a download-app row: identifier, both titles and the action's tracking data
 * map.
 */
package com.quanerex.android.congrats.model.row.downloadapp

import com.quanerex.android.congrats.model.row.TrackRow

internal data class DownloadAppTrack(
    override val identifier: String,
    val title: String,
    val buttonTitle: String,
    val action: Map<String, Any>
) : TrackRow
