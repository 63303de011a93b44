/*
 * Chooses the body of the installments screen from its state. Idle draws nothing, Loading shows
 * the loading view, and a ready InstallmentsUiState shows the ready view wired to the dispatcher.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.intent.InstallmentsIntent
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.state.InstallmentsState
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.state.InstallmentsUiState

/**
 * The ready view here is called without a modifier, unlike in installmentsReadyContent, so it uses
 * InstallmentsReady's default.
 */
@Composable
private fun installmentsScreenStateContent(
    state: InstallmentsState,
    dispatch: (InstallmentsIntent) -> Unit,
): @Composable (p) -> Unit =
    {
        when (state) {
            is InstallmentsState.Idle -> Unit
            is InstallmentsState.Loading -> InstallmentsLoading()
            is InstallmentsUiState -> InstallmentsReady(state = state, dispatch = dispatch)
        }
    }
