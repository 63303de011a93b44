/*
 * Tracking record for a custom row, with the position and the wrapped row's type held as
 * lowercased strings.
 */
package com.quanerex.android.congrats.model.row.fragment

import com.quanerex.android.congrats.model.row.TrackRow

data class CustomTrack(
    override val identifier: String,
    val position: String,
    val rowType: String
) : TrackRow
