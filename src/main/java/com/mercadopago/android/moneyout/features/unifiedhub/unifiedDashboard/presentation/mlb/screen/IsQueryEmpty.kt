/*
 * Returns a predicate that is true when the current query is null or has no characters, read fresh
 * from the state at each call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

@Suppress("KotlinConstantConditions")
@Composable
private fun IsQueryEmpty(currentState: State<SearchState>): () -> Boolean = {
  currentState.value.query.isNullOrEmpty()
}
