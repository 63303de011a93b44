/*
 * Composable with an l0 receiver that ignores that receiver and calls ErrorActionButtons with the
 * state's actions and isPrimaryLoading flag.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.l0
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class ModalErrorContentLambda6(
    private val errorState: ErrorModalState
) : @Composable l0.() -> Unit {

    @Composable
    override fun invoke(eventualModal: l0) {
        ErrorActionButtons(errorState.actions, errorState.isPrimaryLoading)
    }

}
