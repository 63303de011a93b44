/*
 * On each call, finds the view with id IdRes.line_up inside the held view, or null when none
 * matches.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views

import android.view.View
import com.quanerex.android.credits.ui_components.components.IdRes

internal class MilestoneMiddleHighlightCreateViewLineUpView2(private val view: View) : () -> View? {
    override fun invoke(): View? = view.findViewById(IdRes.line_up)
}
