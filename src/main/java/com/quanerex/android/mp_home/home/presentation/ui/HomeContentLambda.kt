/*
 * Wraps a captured domain model, event callback, UI state and modifier in a callable object.
 * Invoking it inside composition passes them unchanged to showHomeScreenContentWidget.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.presentation.HomeEvent
import com.quanerex.android.mp_home.home.presentation.HomeUiState

/** Composable content lambda used inside `HomeContent`. */
class HomeContentLambda(
    private val domain: HomeDomain,
    private val onEvent: (HomeEvent) -> Unit,
    private val state: HomeUiState,
    private val modifier: Modifier,
) {
  /**
   * The captured values are read on each invocation, so each recomposition forwards the same
   * instances this object was built with.
   */
  @Composable
  operator fun invoke() {
    showHomeScreenContentWidget(domain, onEvent, state, modifier)
  }
}
