/*
 * Returns a predicate over the search state's loading flag; because it is a lambda, the flag is
 * read at each call rather than at composition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

@Suppress("KotlinConstantConditions")
@Composable
private fun IsLoading(currentState: State<SearchState>): () -> Boolean = {
  currentState.value.isLoading
}
