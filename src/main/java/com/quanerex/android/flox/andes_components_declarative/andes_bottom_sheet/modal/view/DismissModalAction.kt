/*
 * Dismiss callback for the modal sheet: invoking it launches hide() in the given scope and, once
 * that job ends, runs whatever callback visibleState holds then, if any.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissModalAction(
        private val scope: CoroutineScope,
        private val sheetState: BottomSheetModalConfig,
        private val provider: BottomSheetModalProvider,
        private val visibleState: MutableState<(() -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        // invokeOnCompletion also fires when the job is cancelled or fails, so the callback runs
        // even if hiding is interrupted.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
                visibleState.value?.invoke()
        }
    }
}
