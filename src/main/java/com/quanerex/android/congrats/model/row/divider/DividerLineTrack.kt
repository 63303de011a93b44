/*
 * Tracking record for a divider row, holding only the TrackRow identifier.
 */
package com.quanerex.android.congrats.model.row.divider

import com.quanerex.android.congrats.model.row.TrackRow

internal data class DividerLineTrack(override val identifier: String) : TrackRow
