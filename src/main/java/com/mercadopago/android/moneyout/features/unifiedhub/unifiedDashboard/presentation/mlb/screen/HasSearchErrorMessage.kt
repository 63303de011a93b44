/*
 * Builds a predicate that is true when the search state holds an error message, reading the state
 * only when the predicate is invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

@Suppress("KotlinConstantConditions")
@Composable
private fun HasSearchErrorMessage(currentState: State<SearchState>): () -> Boolean = {
  currentState.value.searchErrorMessage != null
}
