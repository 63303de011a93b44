/*
 * Flow collector that hands each shortcut event, in emission order, to the view model's
 * handleEvent; used for the logged shortcut stream.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LoggedShortcutsCollector(
    private val viewModel: ShortcutViewModel
) : FlowCollector<ShortcutEvent> {
    override suspend fun emit(value: ShortcutEvent) {
        viewModel.handleEvent(value)
    }
}
