/*
 * Tracking record for a custom view row, carrying nothing but the identifier.
 */
package com.quanerex.android.congrats.model.row.fragment

import com.quanerex.android.congrats.model.row.TrackRow

data class CustomViewTrack(
    override val identifier: String
) : TrackRow
