/*
 * Default error callback for canvas animations; every throwable is ignored.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.animation

object CanvasAnimationErrorNoOp : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // No operation
    }
}
