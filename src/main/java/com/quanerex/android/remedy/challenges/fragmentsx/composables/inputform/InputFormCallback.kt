/*
 * Adapts two input form actions to a no-argument function, casting the untyped target and argument
 * according to callbackType. Type 0 hides a modal bottom sheet and then clears the shared flag;
 * any other type flips the flag and reports the new value along with the model.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.AndesModalBottomSheetState
import com.quanerex.android.remedy.dtos.InputModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one of two input form actions, chosen by callbackType.
class InputFormCallback(
    private val target: Any,
    private val argument: Any,
    private val stateValue: MutableState<Boolean>,
    private val callbackType: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (callbackType) {
            0 -> {
                val scope = target as CoroutineScope
                val sheetState = argument as AndesModalBottomSheetState
                // invokeOnCompletion also runs if the hide job is cancelled, so the flag is
                // cleared either way.
                scope.launch { sheetState.hide() }.invokeOnCompletion { stateValue.value = false }
            }
            else -> {
                val onToggleClick = target as Function2<InputModel, Boolean, Unit>
                val model = argument as InputModel
                val newVisible = !stateValue.value
                stateValue.value = newVisible
                onToggleClick(model, newVisible)
            }
        }
    }
}
