/*
 * Builds a composable lambda that renders the ready installments view from the given state, intent
 * dispatcher and modifier. Callers can then pass it as a content slot rather than calling
 * InstallmentsReady directly.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.intent.InstallmentsIntent
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.state.InstallmentsUiState

@Composable
internal fun installmentsReadyContent(
    state: InstallmentsUiState,
    dispatch: (InstallmentsIntent) -> Unit,
    modifier: Modifier,
): @Composable () -> Unit =
    { InstallmentsReady(state = state, dispatch = dispatch, modifier = modifier) }
