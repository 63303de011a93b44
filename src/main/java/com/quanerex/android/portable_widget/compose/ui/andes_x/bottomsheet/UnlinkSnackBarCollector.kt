/*
 * On each true emission, flags the unlink snack bar as shown and displays it in a new coroutine on
 * the screen state's scope; false is ignored.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UnlinkSnackBarCollector(
    private val screenState: BottomSheetScreenState
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            screenState.isUnlinkSnackBarShown.value = true
            screenState.coroutineScope.launch {
                showUnlinkSnackBar(screenState)
            }
        }
    }
}
