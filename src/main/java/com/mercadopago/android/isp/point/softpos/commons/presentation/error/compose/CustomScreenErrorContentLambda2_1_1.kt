/*
 * Closes the custom-screen error in a fixed order: it sets the shared visibility flag to false,
 * then runs the state's onConfirm, and then the caller's onDismiss callback.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.MutableState
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class CustomScreenErrorContentLambda2_1_1(
    private val modalVisible: MutableState<Boolean>,
    private val errorState: ErrorModalState,
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        modalVisible.value = false
        errorState.onConfirm()
        onDismiss()
    }

}
