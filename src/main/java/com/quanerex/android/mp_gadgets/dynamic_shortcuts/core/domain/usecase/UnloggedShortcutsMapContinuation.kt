package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to be passed to the upstream flow; wraps each value into a [Result2]
 * and emits it to the [downstream] [FlowCollector].
 * @see [getUnloggedShortcuts] for further details.
 */
internal class UnloggedShortcutsMap<T>(
    private val downstream: FlowCollector<Result2>,
) : FlowCollector<T> {
    /**
     * Every upstream value becomes a Success. Failures come only from the catch step or the
     * surrounding try block.
     */
    override suspend fun emit(value: T) {
        downstream.emit(Result2.Success(value))
    }
}
