/*
 * Constraint that pins an element to its parent's top-end corner.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class FullContainerTopConstraint(private val padding: Float) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // The same padding value, in dp, is applied to both the top edge and the end edge.
            top.linkTo(parent.top, padding.dp)
            end.linkTo(parent.end, padding.dp)
        }
    }
}
