/*
 * Holds the periods data and the current selection for a period-picking dialog. It lazily builds
 * its PeriodsAdapter with two function objects that read and change this state, and selectedIndex
 * stays null until a schedule row is clicked.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.dialogs

import android.content.Context
import com.quanerex.android.da_management.features.pix.limits.dashboard.adapters.PeriodsAdapter
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

internal class PeriodsDialog (
    private val context: Context,
    val limitsPeriodsDto: LimitsPeriodsDto,
    val onActionClick: (TrackDto, Pair<String, String?>?) -> Unit
) {

    var selectedIndex: Int? = null

    val periodsDialogAdapter: Lazy<PeriodsAdapter> = lazy {
        PeriodsAdapter(PeriodsDialogItemClickFunction(this), PeriodsDialogActionClickFunction(this))
    }
}
