/*
 * Links a ConstraintLayout child's top, start, end and bottom to the parent's matching edges with
 * zero margin, so the child spans the parent's whole area. SignatureComponentContent applies it to
 * the signature animation.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.sign

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = 0f.dp
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 0f.dp
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = 0f.dp
        )
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = 0f.dp
        )
    }
}
