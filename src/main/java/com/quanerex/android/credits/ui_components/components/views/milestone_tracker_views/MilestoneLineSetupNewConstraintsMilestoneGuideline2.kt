/*
 * Searches the held view for the Guideline with id IdRes.milestone_tracker_guideline anew on each
 * call, returning null if no view carries that id.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views

import android.view.View
import androidx.constraintlayout.widget.Guideline
import com.quanerex.android.credits.ui_components.components.IdRes

internal class MilestoneLineSetupNewConstraintsMilestoneGuideline2(private val view: View) : () -> Guideline? {
    override fun invoke(): Guideline? = view.findViewById(IdRes.milestone_tracker_guideline)
}
