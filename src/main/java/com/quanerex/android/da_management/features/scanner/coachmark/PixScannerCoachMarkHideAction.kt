/*
 * Hides the coach mark group by setting its view to GONE, which also frees its layout space, when
 * invoked with no arguments.
 */
package com.quanerex.android.da_management.features.scanner.coachmark

import android.app.Activity
import android.view.View
import com.quanerex.android.da_management.DaManagementIds

internal class PixScannerCoachMarkHideAction(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() = activity.findViewById<View>(DaManagementIds.coachmark_group).run {
        visibility = View.GONE
    }
}
