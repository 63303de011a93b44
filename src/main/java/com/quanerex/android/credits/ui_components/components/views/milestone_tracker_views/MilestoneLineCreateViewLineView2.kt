/*
 * Returns the binding's lineView property directly, so no id search runs and the declared type
 * rules out null.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views

import android.view.View
import com.quanerex.android.credits.ui_components.components.databinding.MilestoneLineBinding

internal class MilestoneLineCreateViewLineView2(private val binding: MilestoneLineBinding) : () -> View {
    override fun invoke(): View = binding.lineView
}
