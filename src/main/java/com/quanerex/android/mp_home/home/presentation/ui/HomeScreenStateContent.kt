/*
 * Adapts a view model and its UI state into a composable lambda: each invocation reads
 * state.value, so the composition re-runs when the state changes, and hands it with the event
 * handler to showHomeContent.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.quanerex.android.mp_home.home.presentation.HomeUiState
import com.quanerex.android.mp_home.home.presentation.HomeViewModel

internal class HomeScreenStateContent(
    private val model: HomeViewModel,
    private val state: State<HomeUiState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val uiState = state.value
        // Keyed on model, so the same bound reference survives recomposition until the model
        // changes.
        val handleEvent = remember(model) { model::handleEvent }

        showHomeContent(
            uiState = uiState,
            handleEvent = handleEvent
        )
    }
}
