/*
 * Handles the modal's dismiss event: it sets the shared visibility flag to false, then runs the
 * state's onConfirm, and then the caller's onDismiss.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.modal.t
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class ModalErrorContentLambda3_1(
    private val modalVisible: MutableState<Boolean>,
    private val errorState: ErrorModalState,
    private val onDismiss: () -> Unit
) : (t) -> Unit {

    /**
     * The t argument is ignored, so only the captured state and callbacks shape what happens.
     */
    override fun invoke(modalDismiss: t) {
        modalVisible.value = false
        errorState.onConfirm()
        onDismiss()
    }

}
