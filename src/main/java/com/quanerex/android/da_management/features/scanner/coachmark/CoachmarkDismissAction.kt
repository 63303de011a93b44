package com.quanerex.android.da_management.features.scanner.coachmark

import android.app.Activity
import android.view.View
import com.quanerex.android.da_management.homediagonal.ViewIds

// Kind 0 hides the coachmark group; any other kind finishes the activity.
class CoachmarkDismissAction(
    private val activity: Activity,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // This needs coachmark_group in the current layout. A null from findViewById makes
            // this assignment throw.
            0 -> activity.findViewById<View>(ViewIds.coachmark_group).visibility = View.GONE
            else -> activity.finish()
        }
    }
}
