package com.quanerex.android.fuji.fintechui.list

import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f

internal class ListRowAnchorConstraint(
    private val anchor: f,
) : Function1<e, Unit> {
    override fun invoke(scope: e) {
        // Same call as ListRowParentConstraint, but made against the given anchor instead of
        // scope.c.c.
        A.c(scope.e, anchor.c, 0.0f, 6)
    }
}
