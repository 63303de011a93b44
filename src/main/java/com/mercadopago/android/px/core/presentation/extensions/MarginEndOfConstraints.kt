/*
 * Sets the end margin of viewId to value when applied to a ConstraintSet. The margin only takes
 * effect if viewId also has an end constraint.
 */
package com.mercadopago.android.px.core.presentation.extensions

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet

internal class MarginEndOfConstraints(
    @IdRes private val viewId: Int,
    private val value: Int) : (ConstraintSet) -> Unit {

    override fun invoke(constraintSet: ConstraintSet) {
        constraintSet.setMargin(viewId, ConstraintSet.END, value)
    }
}
