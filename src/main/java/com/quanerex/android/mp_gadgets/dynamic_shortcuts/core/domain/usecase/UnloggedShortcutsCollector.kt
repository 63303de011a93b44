package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Identity operator definition to be used as a step of a [FlowCollector] chain.
 * @see [getUnloggedShortcuts] for further details.
 */
internal class UnloggedShortcutsCollector(
    private val downstream: FlowCollector<Result2>,
) : FlowCollector<Result2> {
    /**
     * Values pass through unchanged. Wrapping into Result2 has already happened upstream in
     * UnloggedShortcutsMap.
     */
    override suspend fun emit(value: Result2) {
        downstream.emit(value)
    }
}
