/*
 * Stateless singleton constraint that matches ListRowAnchorConstraint but uses scope.c.c in place
 * of a stored anchor's c.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.ConstrainScope

internal object ListRowParentConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        A.c(scope.e, scope.c.c, 0.0f, 6)
    }
}
