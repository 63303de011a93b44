/*
 * Pins a composable's top edge to its parent's top inside a ConstraintLayout constrain block.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.constraintlayout.compose.ConstrainScope

internal object ListRowParentConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Only the top edge is linked; the other edges are left unconstrained.
        scope.top.linkTo(scope.parent.top)
    }
}
