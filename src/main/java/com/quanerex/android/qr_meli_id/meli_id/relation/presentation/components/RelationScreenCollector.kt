/*
 * Collects navigation events from a flow, storing each in the shared snackbar state and then
 * showing a snackbar for it through the host. collectEvents suspends for as long as the flow is
 * collected, so it has to run inside a coroutine.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.components

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.NavigationEvent
import kotlinx.coroutines.launch

private class RelationScreenCollector(
        private val flow: kotlinx.coroutines.flow.Flow<NavigationEvent>,
        private val currentSnackbarState: MutableState<NavigationEvent?>,
        private val scope: kotlinx.coroutines.CoroutineScope,
        private val snackbarHostState: AndesSnackBarHostState
) {
            @Suppress("NAME_SHADOWING")
            suspend fun collectEvents() {
                flow.collect { event: NavigationEvent ->
                    currentSnackbarState.value = event

                    // Launched on scope, so the collect block returns without waiting for the
                    // snackbar calls.
                    scope.launch {
                        val data = snackbarHostState.currentSnackbarData
                        if (data != null) {
                            data.dismiss()
                        }
                        snackbarHostState.showSnackbar()
                    }
                }
            }
}
