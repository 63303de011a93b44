/*
 * Tracking record for an expense split row, where action holds the row action's tracking data map.
 */
package com.quanerex.android.congrats.model.row.expensesplit

import com.quanerex.android.congrats.model.row.TrackRow

data class ExpenseSplitTrack(
    override val identifier: String,
    val title: String,
    val buttonTitle: String,
    val action: Map<String, Any>
) : TrackRow
