/*
 * Tracking payload for a button-info row, holding the identifier, the button type, its title, and
 * an action map whose values may be null.
 */
package com.quanerex.android.congrats.model.row.buttoninfo

import com.quanerex.android.congrats.model.row.TrackRow

internal data class ButtonInfoTrack(
    override val identifier: String,
    val type: String,
    val title: String,
    val action: Map<String, Any?>
) : TrackRow
