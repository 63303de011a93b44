/*
 * Hides the modal by setting the shared visibility flag to false, then runs the first action's
 * onClick. An empty action list, or a missing onClick, leaves only the hiding step.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.MutableState
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class GenericErrorContentLambda1_1(
    private val modalVisible: MutableState<Boolean>,
    private val errorState: ErrorModalState
) : () -> Unit {

    override fun invoke() {
        modalVisible.value = false
        errorState.actions.firstOrNull()?.onClick?.invoke()
    }

}
