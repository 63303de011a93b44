/*
 * When applied to a ConstraintSet, places viewId right after secondViewId by connecting its start
 * edge to the other view's end edge.
 */
package com.mercadopago.android.px.core.presentation.extensions

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet

internal class StartToEndOfConstraints(
    @IdRes private val viewId: Int,
    @IdRes private val secondViewId: Int) : (ConstraintSet) -> Unit {

    override fun invoke(constraintSet: ConstraintSet) {
        constraintSet.connect(viewId, ConstraintSet.START, secondViewId, ConstraintSet.END)
    }
}
