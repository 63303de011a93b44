/*
 * Loads shortcut data from the controller's use case and passes each emitted Result2 to the
 * controller's handleResult extension as the flow is collected.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutController.Companion.handleResult
import kotlinx.coroutines.flow.FlowCollector

internal class AddShortcuts(private val controller: ShortcutController) {

    /**
     * Suspends until the loaded flow completes, so every result is handled before invoke returns.
     */
    suspend operator fun invoke() {
        controller.shortcutDataUseCase.loadShortcutData()
            .collect(ShortcutFlowCollector(controller))
    }

    /**
     * Passes each emission straight through to handleResult and keeps no state of its own.
     */
    class ShortcutFlowCollector(private val controller: ShortcutController) : FlowCollector<Result2> {

        override suspend fun emit(result: Result2) {
            controller.handleResult(result)
        }
    }
}
