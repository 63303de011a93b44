/*
 * Tracking row for an auto-return entry, carrying only the identifier required by TrackRow.
 */
package com.quanerex.android.congrats.model.row.autoreturn

import com.quanerex.android.congrats.model.row.TrackRow

internal data class AutoReturnTrack(
    override val identifier: String
) : TrackRow
