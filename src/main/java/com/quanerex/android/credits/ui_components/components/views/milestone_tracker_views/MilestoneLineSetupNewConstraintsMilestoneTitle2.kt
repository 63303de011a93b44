/*
 * Searches the held view for the AndesTextView with id IdRes.milestone_title anew on each call,
 * returning null if no view carries that id.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views

import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.IdRes

internal class MilestoneLineSetupNewConstraintsMilestoneTitle2(private val view: View) : () -> AndesTextView? {
    override fun invoke(): AndesTextView? = view.findViewById(IdRes.milestone_title)
}
