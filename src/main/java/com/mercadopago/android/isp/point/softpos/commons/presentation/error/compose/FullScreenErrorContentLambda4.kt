/*
 * Composable function value that calls ErrorActionButtons with the state's actions and its
 * isPrimaryLoading flag.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class FullScreenErrorContentLambda4(
    private val errorState: ErrorModalState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ErrorActionButtons(errorState.actions, errorState.isPrimaryLoading)
    }

}
