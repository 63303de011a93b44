/*
 * A shared, stateless function object whose invoke does nothing.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

internal object ScreenHeaderNoOp1: () -> Unit {
    override fun invoke() {
    }
}
