/*
 * Builds the screen body as a composable that takes the scaffold padding, applies it to a column,
 * and stacks the permission card above the contacts list. Every state holder is read inside the
 * returned lambda, so the values passed down are the current ones each time the body composes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

@Suppress("KotlinConstantConditions")
@Composable
private fun SearchScreenBody(
    contactsPermissionCard: @Composable (isQueryEmpty: Boolean) -> Unit,
    contacts: @Composable ColumnScope.(SearchState, LazyListState, Boolean, Boolean) -> Unit,
    lazyState: LazyListState,
    currentState: State<SearchState>,
    isQueryEmpty: State<Boolean>,
    hasSearchErrorMessage: State<Boolean>,
  ): @Composable (PaddingValues) -> Unit = { paddingValues ->
  Column(
      modifier = Modifier.padding(paddingValues),
    ) {
    contactsPermissionCard(isQueryEmpty.value)
    // Positional arguments must follow the contacts lambda's order: state, list scroll state,
    // empty-query flag, then error flag.
    contacts(
      currentState.value,
      lazyState,
      isQueryEmpty.value,
      hasSearchErrorMessage.value,
    )
  }
}
