/*
 * Tracking row for a high-risk remedy, filled by mapToHighRiskTrack with a lowercased identifier
 * and a button mapped as ButtonType.LOUD.
 */
package com.quanerex.android.congrats.model.remedies.highrisk

import com.quanerex.android.congrats.model.button.CongratsButtonTrack
import com.quanerex.android.congrats.model.row.TrackRow

data class HighRiskTrack(
    override val identifier: String,
    val remedyType: String,
    val button: CongratsButtonTrack
) : TrackRow
