/*
 * Passes each emitted Result2 straight to the view model's handleShortcutState, in emission order,
 * and keeps no state of its own.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.flow.FlowCollector

internal class AddLoggedShortcutsCollector(private val viewModel: ShortcutViewModel) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        viewModel.handleShortcutState(value)
    }
}
