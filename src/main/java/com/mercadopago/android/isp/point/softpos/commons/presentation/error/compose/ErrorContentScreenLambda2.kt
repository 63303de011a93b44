/*
 * Wraps a call to ErrorContentScreen with the captured ErrorState and dismiss callback, so that
 * call can be run later as a composable.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorState

private class ErrorContentScreenLambda2(
    private val errorActionState: ErrorState,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ErrorContentScreen(errorActionState, onDismiss)
    }

}
