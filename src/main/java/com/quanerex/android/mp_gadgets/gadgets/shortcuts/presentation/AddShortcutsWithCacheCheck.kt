/*
 * Runs the same load-and-handle path as AddShortcuts, but only when the controller's cache reports
 * expiry, and it binds the controller's dependencies before loading.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutController.Companion.handleResult
import kotlinx.coroutines.flow.FlowCollector

internal class AddShortcutsWithCacheCheck(private val controller: ShortcutController) {

    suspend operator fun invoke() {
        // When the cache has not expired, nothing is bound or loaded and invoke returns at once.
        if (controller.cache.isExpiredExperimental()) {
            // Binding comes before the load call in this branch.
            controller.bindDependencies()

            controller.shortcutDataUseCase.loadShortcutData()
                .collect(ShortcutFlowCollector(controller))
        }
    }

    class ShortcutFlowCollector(private val controller: ShortcutController) : FlowCollector<Result2> {

        override suspend fun emit(result: Result2) {
            controller.handleResult(result)
        }
    }
}
