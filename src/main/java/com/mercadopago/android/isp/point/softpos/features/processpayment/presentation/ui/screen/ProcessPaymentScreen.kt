/*
 * Builds the process-payment screen by passing BaseScreen a header and a body made from the same
 * state, plus an optional error slot that draws nothing by default.
 */
package com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.state.ProcessPaymentState

@Composable
fun ProcessPaymentScreen(
    state: ProcessPaymentState,
    modifier: Modifier = Modifier,
    errorContent: @Composable () -> Unit = {},
) {
    // New content holders are built on every recomposition, and each reads the state only when
    // BaseScreen runs its lambda.
    BaseScreen(
        modifier = modifier,
        header = ProcessPaymentScreenHeaderContent(state).content,
        body = ProcessPaymentScreenBodyContent(state).content,
        errorContent = errorContent,
    )
}
