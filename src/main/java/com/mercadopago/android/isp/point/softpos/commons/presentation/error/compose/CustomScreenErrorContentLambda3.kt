/*
 * Wraps a call to CustomScreenErrorContent with its error state, visibility flag and dismiss
 * callback, so that call can be passed around and run later as a composable function value.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class CustomScreenErrorContentLambda3(
    private val errorState: ErrorModalState,
    private val modalVisible: MutableState<Boolean>,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CustomScreenErrorContent(errorState, modalVisible, onDismiss)
    }

}
