/*
 * When applied to a ConstraintSet, pins the bottom edge of viewId to the bottom edge of
 * secondViewId, so both views align at the bottom.
 */
package com.mercadopago.android.px.core.presentation.extensions

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet

internal class BottomToBottomOfConstraints(
    @IdRes private val viewId: Int,
    @IdRes private val secondViewId: Int) : (ConstraintSet) -> Unit {

    override fun invoke(constraintSet: ConstraintSet) {
        constraintSet.connect(viewId, ConstraintSet.BOTTOM, secondViewId, ConstraintSet.BOTTOM)
    }
}
