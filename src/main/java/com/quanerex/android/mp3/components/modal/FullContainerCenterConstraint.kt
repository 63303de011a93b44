/*
 * Stateless singleton constraint that links an element's top to its parent's top with no margin.
 */
package com.quanerex.android.mp3.components.modal

import androidx.constraintlayout.compose.ConstrainScope

internal object FullContainerCenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(parent.top)
        }
    }
}
