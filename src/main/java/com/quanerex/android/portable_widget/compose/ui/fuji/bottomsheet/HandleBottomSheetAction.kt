package com.quanerex.android.portable_widget.compose.ui.fuji.bottomsheet

import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.ui_v3.PortableWidgetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in [coroutineScope] that hands [action] to the view model.
 *
 * @param viewModel The view model that executes the action.
 * @param action The action data to be handled.
 */
internal fun handleBottomSheetAction(
    coroutineScope: CoroutineScope,
    viewModel: PortableWidgetViewModel,
    action: ActionData
) {
    // Returns without waiting for the action; cancelling coroutineScope before or during
    // handleAction cancels the action too.
    coroutineScope.launch {
        viewModel.handleAction(action)
    }
}
