package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by [addShortcutsSecond]; forwards every emitted event to [Shortcut.handleShortcutEvent].
 */
internal class ShortcutAddShortcutsSecondCollector(
    private val shortcut: Shortcut
) : FlowCollector<ShortcutEvent> {
    /**
     * Flow delivers values one at a time, so the next event waits until handleShortcutEvent
     * returns for this one.
     */
    override suspend fun emit(value: ShortcutEvent) {
        shortcut.handleShortcutEvent(value)
    }
}
