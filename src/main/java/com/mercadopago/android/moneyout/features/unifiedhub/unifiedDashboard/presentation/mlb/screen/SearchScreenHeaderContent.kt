/*
 * Adapts a header that takes a plain search state into a parameterless composable, reading the
 * state's current value each time the returned composable is composed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

@Suppress("KotlinConstantConditions")
@Composable
private fun SearchScreenHeaderContent(
    currentState: State<SearchState>,
    header: @Composable (SearchState) -> Unit,
  ): @Composable () -> Unit = {
  header(currentState.value)
}
