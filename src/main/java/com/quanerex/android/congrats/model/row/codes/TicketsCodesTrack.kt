/*
 * Tracking row that groups a list of InteractionCodesTrack entries under one identifier.
 */
package com.quanerex.android.congrats.model.row.codes

import com.quanerex.android.congrats.model.row.TrackRow

internal data class TicketsCodesTrack(
    override val identifier: String,
    val interactionCodes: List<InteractionCodesTrack>
) : TrackRow
