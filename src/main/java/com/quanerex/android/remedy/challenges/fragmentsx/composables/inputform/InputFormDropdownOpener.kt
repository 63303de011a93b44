/*
 * Serves as a no-argument callback that empties a text field and then opens a dropdown sheet in a
 * coroutine. When that launched job ends, the shared flag state is handed to a completion handler.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.MutableStateSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InputFormDropdownOpener(
    private val scope: CoroutineScope,
    private val textState: MutableState<TextFieldValue>,
    private val sheet: BottomSheetModalConfig,
    private val flagState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Clearing happens synchronously before the launch, so the field is empty even if the
        // sheet job is cancelled.
        textState.value = TextFieldValue("")
        scope.launch { sheet.openDropdownSheetWithText() }.invokeOnCompletion(
            MutableStateSetter(21, flagState),
        )
    }
}
