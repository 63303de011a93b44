/*
 * Constraint function that links an element's top edge below the close button, separated by the
 * given padding converted from a Float to dp.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class FullContainerBottomConstraint(
    private val constraintRefs: ConstraintRefs,
    private val bottomPadding: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // Only the top edge is linked; horizontal placement comes from other constraints.
            top.linkTo(constraintRefs.closeButton.bottom, bottomPadding.dp)
        }
    }
}
