package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardrow

import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardcontainer.Constraints
import android.widget.LinearLayout

/**
 * CardRowLayout represents the layout of a card row.
 * It contains a container ConstraintLayout and three LinearLayouts for left, center, and right containers.
 */
internal class CardRowLayout(
    val container: ConstraintLayout,
    val leftContainer: LinearLayout,
    val centerContainer: LinearLayout,
    val rightContainer: LinearLayout
) {
    /**
     * Anchor names that constraint fields may refer to. Any other string resolves to the parent
     * container.
     */
    companion object {
        const val PARENT_VIEW = "parent"
        const val CENTER_VIEW = "center_container"
        const val RIGHT_VIEW = "right_container"
        const val LEFT_VIEW = "left_container"

        /** Maps an anchor name to the id of the matching view, falling back to the parent. */
        fun resolveConstraintId(anchor: String, parent: ConstraintLayout, left: LinearLayout, center: LinearLayout, right: LinearLayout): Int =
            when (anchor) {
                PARENT_VIEW -> parent.id
                LEFT_VIEW -> left.id
                CENTER_VIEW -> center.id
                RIGHT_VIEW -> right.id
                else -> parent.id
            }
    }

    /**
     * Applies the specified constraints to the given view.
     * @param viewToUpdate The view to apply the constraints to.
     * @param constraints The constraints to apply.
     */
    fun applyConstraints(viewToUpdate: LinearLayout, constraints: Constraints) {
        // The cast throws ClassCastException unless the view already carries ConstraintLayout
        // params, so the view must be a child of a ConstraintLayout.
        val layoutParams = viewToUpdate.layoutParams as ConstraintLayout.LayoutParams
        // Only non-null constraint fields overwrite a rule. A null field keeps whatever the view's
        // params already hold.
        constraints.startToStart?.let { layoutParams.startToStart = resolveConstraintId(it, container, leftContainer, centerContainer, rightContainer) }
        constraints.topToTop?.let { layoutParams.topToTop = resolveConstraintId(it, container, leftContainer, centerContainer, rightContainer) }
        constraints.bottomToBottom?.let { layoutParams.bottomToBottom = resolveConstraintId(it, container, leftContainer, centerContainer, rightContainer) }
        constraints.topToBottom?.let { layoutParams.topToBottom = resolveConstraintId(it, container, leftContainer, centerContainer, rightContainer) }
        constraints.endToEnd?.let { layoutParams.endToEnd = resolveConstraintId(it, container, leftContainer, centerContainer, rightContainer) }
        constraints.startToEnd?.let { layoutParams.startToEnd = resolveConstraintId(it, container, leftContainer, centerContainer, rightContainer) }
        constraints.endToStart?.let { layoutParams.endToStart = resolveConstraintId(it, container, leftContainer, centerContainer, rightContainer) }
        constraints.endToStart?.let { layoutParams.topToBottom = resolveConstraintId(it, container, leftContainer, centerContainer, rightContainer) }
        // Reassigning the params is what requests a new layout. Without it, the edited constraints
        // may not be applied until some other layout pass.
        viewToUpdate.layoutParams = layoutParams
    }
}
