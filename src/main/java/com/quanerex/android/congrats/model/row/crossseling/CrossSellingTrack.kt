/*
 * Tracking row for a cross-selling item, holding its image URL, text, button title and the action
 * data map for that button.
 */
package com.quanerex.android.congrats.model.row.crossseling

import com.quanerex.android.congrats.model.row.TrackRow

internal data class CrossSellingTrack(
    override val identifier: String,
    val imageUrl: String,
    val text: String,
    val buttonTitle: String,
    val action: Map<String, Any?>
) : TrackRow
