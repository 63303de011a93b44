/*
 * Click handler that forwards each call to the captured action's onClick.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorActionButton

private class ErrorActionButtonsLambda2_1(
    private val action: ErrorActionButton
) : () -> Unit {

    override fun invoke() {
        action.onClick()
    }

}
