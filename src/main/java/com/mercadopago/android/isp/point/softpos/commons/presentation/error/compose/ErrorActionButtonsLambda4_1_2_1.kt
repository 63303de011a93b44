/*
 * Remembered click handler that forwards each call to the action's onClick.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorActionButton

internal class ErrorActionButtonsLambda4_1_2_1(
    private val action: ErrorActionButton
) : () -> Unit {

    override fun invoke() {
        action.onClick()
    }

}
