/*
 * Turns a process-payment state into a composable body lambda that shows the loading animation
 * described by the state's animation fields: the animation resource, whether it loops, and the
 * title of the instruction.
 */
package com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.ui.screen

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.ui.screen.body.ProcessPaymentLoading
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.state.ProcessPaymentState
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.state.ProcessPaymentUiState

internal class ProcessPaymentScreenBodyContent(
    private val state: ProcessPaymentState,
) {

    /**
     * The cast runs inside the lambda, not in the constructor, so a state that is not a
     * ProcessPaymentUiState throws ClassCastException during composition rather than when this
     * object is created.
     */
    val content: @Composable p.() -> Unit = {
        val uiState = state as ProcessPaymentUiState
        ProcessPaymentLoading(
            odrPathResource = uiState.animation.odrPathResource,
            loopAnimation = uiState.animation.loopAnimation,
            instructionResTitle = uiState.animation.instructionResTitle,
        )
    }

}
