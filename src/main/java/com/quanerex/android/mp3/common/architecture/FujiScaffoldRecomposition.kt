/*
 * Public entry that wires a view model's events into the scaffold.
 */
package com.quanerex.android.mp3.common.architecture

import androidx.compose.runtime.Composable

@Composable
fun FujiScaffold(
    viewModel: EventViewModel,
    content: @Composable () -> Unit,
) {
    // Not remembered, so each recomposition builds a new lambda.
    val eventDispatcher = createEventDispatcher(viewModel)
    FujiScaffoldProviders(eventDispatcher, content)
}
