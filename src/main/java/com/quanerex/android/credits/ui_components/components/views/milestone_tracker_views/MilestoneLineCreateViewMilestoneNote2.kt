/*
 * On every invocation, looks up the AndesTextView with id IdRes.milestone_note under the binding's
 * root view.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views

import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.IdRes
import com.quanerex.android.credits.ui_components.components.databinding.MilestoneLineBinding

internal class MilestoneLineCreateViewMilestoneNote2(private val binding: MilestoneLineBinding) : () -> AndesTextView? {
    /**
     * The search goes through the root rather than a binding field, so the result is null when the
     * root has no such id.
     */
    override fun invoke(): AndesTextView? = binding.root.findViewById(IdRes.milestone_note)
}
