/*
 * Shows the review layout before it expands and hides it after it collapses. It flips
 * `dialog.expanded` at the end of each run so the next chevron tap reverses direction.
 */
package com.quanerex.android.variations.view

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class ToggleVisibilityListener(private val dialog: AttributeDialog, private val layout: LinearLayout)
    : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Hides the layout only after a collapse; a cancelled animation never reaches this, so the
     * flag is not flipped.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (dialog.expanded) {
            layout.visibility = View.GONE
        }
        dialog.expanded = !dialog.expanded
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        if (!dialog.expanded) {
            layout.visibility = View.VISIBLE
        }
    }
}
