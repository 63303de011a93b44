/*
 * On every call, searches the held view for the ImageView with id IdRes.milestone and gives null
 * when no view has that id.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views

import android.view.View
import android.widget.ImageView
import com.quanerex.android.credits.ui_components.components.IdRes

internal class MilestoneMiddleCreateViewMilestoneView2(private val view: View) : () -> ImageView? {
    override fun invoke(): ImageView? = view.findViewById(IdRes.milestone)
}
