/*
 * Constraint block tied to one stored anchor reference, where each invoke passes the scope's e and
 * the anchor's c to A.c with 0.0f and 6.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ListRowAnchorConstraint(
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        A.c(scope.e, anchor.c, 0.0f, 6)
    }
}
