/*
 * Tracking record for a flow info row, in which the title, description and card title may each be
 * null.
 */
package com.quanerex.android.congrats.model.row.flowinfo

import com.quanerex.android.congrats.model.row.TrackRow

data class FlowInfoTrack(
    override val identifier: String,
    val title: String?,
    val description: String?,
    val cardTitle: String?
) : TrackRow
