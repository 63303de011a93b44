/*
 * Wraps InstallmentsScreen in a parameterless composable lambda. It captures the modifier, state
 * and dispatcher when the lambda is created and renders the screen with those values whenever the
 * lambda is invoked.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.intent.InstallmentsIntent
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.state.InstallmentsState

@Composable
private fun installmentsScreenModifierContent(
    modifier: Modifier,
    state: InstallmentsState,
    dispatch: (InstallmentsIntent) -> Unit,
): @Composable () -> Unit =
    { InstallmentsScreen(modifier = modifier, state = state, dispatch = dispatch) }
