/*
 * Pins a child's bottom and end edges to the parent's with one shared margin, which places it in
 * the bottom-end corner. SignatureComponentContent uses it for the clean button and keeps one
 * instance per margin value.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.sign

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class SignatureBottomConstraint(private val margin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = margin
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = margin
        )
    }
}
