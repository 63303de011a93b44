/*
 * When applied to a ConstraintSet, aligns the top edge of viewId with the top edge of
 * secondViewId, so both views start at the same height.
 */
package com.mercadopago.android.px.core.presentation.extensions

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet

internal class TopToTopOfConstraints(
    @IdRes private val viewId: Int,
    @IdRes private val secondViewId: Int) : (ConstraintSet) -> Unit {

    override fun invoke(constraintSet: ConstraintSet) {
        constraintSet.connect(viewId, ConstraintSet.TOP, secondViewId, ConstraintSet.TOP)
    }
}
