/*
 * Forwards each event of the unlogged shortcut flow to the view model's handleEvent, one at a time
 * as the flow emits them.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UnloggedShortcutsCollector(private val viewModel: ShortcutViewModel) : FlowCollector<ShortcutEvent> {
    override suspend fun emit(value: ShortcutEvent) {
        viewModel.handleEvent(value)
    }
}
