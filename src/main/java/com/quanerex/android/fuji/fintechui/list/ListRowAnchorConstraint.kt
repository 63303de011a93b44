package com.quanerex.android.fuji.fintechui.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ListRowAnchorConstraint(
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Same call as ListRowParentConstraint, but made against the given anchor instead of
        // the parent.
        scope.top.linkTo(anchor.top)
    }
}
