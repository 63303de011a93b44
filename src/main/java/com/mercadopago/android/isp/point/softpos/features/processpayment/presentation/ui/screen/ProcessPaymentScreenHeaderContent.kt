/*
 * Turns a process-payment state into a composable header lambda that passes the amount, currency,
 * country and installment fields of the state's header to ProcessPaymentHeader.
 */
package com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.ui.screen

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.ui.screen.header.ProcessPaymentHeader
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.state.ProcessPaymentState
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.state.ProcessPaymentUiState

internal class ProcessPaymentScreenHeaderContent(
    private val state: ProcessPaymentState
) {

    /**
     * As with the body, the state must be a ProcessPaymentUiState when this lambda is invoked, or
     * the cast throws. installmentsInfoVisible is passed next to the installment values, and those
     * values are passed on unchanged whatever the flag says.
     */
    val content: @Composable p.() -> Unit = {
        val uiState = state as ProcessPaymentUiState
        ProcessPaymentHeader(
            amount = uiState.header.amount,
            currency = uiState.header.currency,
            country = uiState.header.country,
            installmentsInfoVisible = uiState.header.installmentsInfoVisible,
            installments = uiState.header.installments,
            installmentsAmount = uiState.header.installmentsAmount
        )
    }

}
