/*
 * Composable function value that calls ErrorActionButtons with the captured action list and
 * primary-loading flag each time it is invoked.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorActionButton

private class ErrorActionButtonsLambda5(
    private val actions: List<ErrorActionButton>,
    private val isPrimaryLoading: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ErrorActionButtons(actions, isPrimaryLoading)
    }

}
