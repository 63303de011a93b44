/*
 * Hides the modal by setting the shared visibility flag to false, then runs the first action's
 * onClick. If there is no first action, or it has no onClick, only the hiding happens.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.MutableState
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class ErrorHandlerScreenContentScreenConfigLambda1_1_1(
    private val modalVisible: MutableState<Boolean>,
    private val errorState: ErrorModalState
) : () -> Unit {

    override fun invoke() {
        modalVisible.value = false
        errorState.actions.firstOrNull()?.onClick?.invoke()
    }

}
