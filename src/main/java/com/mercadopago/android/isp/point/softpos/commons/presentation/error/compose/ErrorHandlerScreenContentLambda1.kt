/*
 * Wraps a call to ErrorHandlerScreenContent with the captured error state and shared visibility
 * flag, so that call can be run later as a composable function value.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class ErrorHandlerScreenContentLambda1(
    private val errorState: ErrorModalState,
    private val modalVisible: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ErrorHandlerScreenContent(errorState, modalVisible)
    }

}
