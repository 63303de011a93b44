/*
 * Tracking row for CVV recovery, holding the TrackRow identifier, a remedy type string and the
 * button's tracking data.
 */
package com.quanerex.android.congrats.model.remedies.cvvrecovery

import com.quanerex.android.congrats.model.button.CongratsButtonTrack
import com.quanerex.android.congrats.model.row.TrackRow

data class CvvRecoveryTrack(
    override val identifier: String,
    val remedyType: String,
    val button: CongratsButtonTrack
) : TrackRow
