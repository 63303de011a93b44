/*
 * Turns a clicked action into a coroutine. Each call casts its argument to ActionData and launches
 * BottomSheetScreenCoroutine3 in the given scope with the view model, finish callback and loading
 * flag.
 */
package com.quanerex.android.portable_widget.compose.ui.bottomsheet

import androidx.compose.runtime.MutableState
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionClickHandler(
    private val scope: CoroutineScope,
    private val viewModel: BottomSheetFujiViewModel,
    private val onFinished: () -> Unit,
    private val loadingState: MutableState<Boolean>
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        // Any argument that is not an ActionData throws ClassCastException here, so nothing is
        // launched.
        val action = input as ActionData
        scope.launch(block = BottomSheetScreenCoroutine3(action, viewModel, onFinished, loadingState))
    }
}
