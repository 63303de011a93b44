/*
 * Each invocation searches the held view for the AndesTextView with id IdRes.milestone_note,
 * yielding null when it is absent.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views

import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.IdRes

internal class MilestoneStatusSetupMilestoneNote2(private val view: View) : () -> AndesTextView? {
    override fun invoke(): AndesTextView? = view.findViewById(IdRes.milestone_note)
}
