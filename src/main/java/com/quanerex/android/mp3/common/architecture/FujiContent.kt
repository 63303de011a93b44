package com.quanerex.android.mp3.common.architecture

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState

/**
 * Manages the state of a screen and its interaction with a ViewModel.
 *
 * This composable function subscribes to a `FujiViewModel`'s state flow, renders the resulting
 * `FujiViewState`, and provides a mechanism for UI components to dispatch events to the ViewModel
 * in a unidirectional data flow.
 *
 * ### Key Features:
 * - **State Management**: Automatically observes and reacts to state changes from the ViewModel.
 * - **Unidirectional Event Dispatching**: Provides an event dispatcher that forwards events from the UI
 *   to [FujiViewModel.onEvent].
 * - **Dynamic UI**: Renders the current [FujiViewState] through `FujiView`, using [content] for the
 *   screen's data and [error] for error states.
 * - **Optional Header**: Allows for an optional [FujiHeaderProperties] to be displayed at the top of the screen.
 *
 * @param STATE The type of the immutable state object that represents the entire screen.
 * @param EVENT The type representing all possible user actions (events).
 *
 * @param viewModel The [FujiViewModel] that holds the screen's state and logic.
 * @param header Configuration for the screen's header. If null, no header is shown.
 * @param error A composable lambda to display in case of an error.
 * @param content The composable lambda that defines the main UI of the screen, which depends on the `STATE`.
 * It receives `PaddingValues` to accommodate the header.
 *
 * @see FujiViewModel
 * @see FujiViewState
 * @see FujiHeaderProperties
 */
@Composable
fun <STATE, EVENT> FujiContent(
    viewModel: FujiViewModel<STATE, *, EVENT>,
    header: FujiHeaderProperties?,
    error: @Composable (FujiViewState.Error<STATE>) -> Unit,
    content: @Composable (PaddingValues, data: STATE) -> Unit,
) {
    // collectAsState() with no initial value reads the StateFlow's current value, so the first
    // frame already shows real state. Each new emission recomposes this function and FujiView with
    // the new FujiViewState.
    val viewState by viewModel.stateFlow.collectAsState()

    // Use remember to create a stable event dispatcher function.
    // This function is the way UI components send events to the ViewModel.
    val onAction: (EVENT) -> Unit = remember(viewModel) {
        { event -> viewModel.onEvent(event) }
    }

    // Provide the dispatcher function to the child composables within the hierarchy.
    FujiEventDispatcherProvider(onAction) {
        // Both branches keep the same content signature. Without a header, content still gets a
        // PaddingValues that is zero on every side, so content should apply the padding it is
        // given instead of assuming header insets. The dispatcher wraps both branches, so events
        // reach the ViewModel either way.
        if (header != null) {
            // Render the screen using the shared FujiView, with the provided header.
            FujiView(
                viewState = viewState,
                error = error,
                header = header,
                content = content,
            )
        } else {
            // If no header is provided, default to not applying any padding.
            FujiView(
                viewState = viewState,
                error = error,
                content = { content(PaddingValues(), it) },
            )
        }
    }
}
