/*
 * Wraps each emitted action in a plain callback stored in the screen state, so the action runs
 * later, when that callback is invoked, not on emission.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ActionCollector(
    private val screenState: BottomSheetScreenState,
    private val coroutineScope: CoroutineScope,
    private val actionClose: () -> Unit
) : FlowCollector<suspend () -> Unit> {
    override suspend fun emit(value: suspend () -> Unit) {
        // Runs the action and closes the bottom sheet afterwards
        val actionHandler: () -> Unit = {
            coroutineScope.launch {
                value()
                // Runs only if value() returns without throwing.
                actionClose()
            }
        }
        screenState.setActionHandler(actionHandler)
    }
}
