/*
 * Reacts to focus changes of an input form field. Gaining focus sets the shared flag to true at
 * once. Losing focus launches a coroutine to open a bottom sheet and attaches a completion handler
 * that receives the same flag. The variant chooses both the sheet and the code passed to the
 * handler.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.MutableStateSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InputFormFocusListener(
    private val scope: CoroutineScope,
    private val sheet: BottomSheetModalConfig,
    private val state: MutableState<Boolean>,
    private val variant: Int,
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        // Variant 0 serves the dropdown field, any other value the text field with prefix.
        when (variant) {
            0 -> {
                if (!focused) {
                    // The completion handler runs whenever the job ends, whether it finishes,
                    // fails or is cancelled along with the scope.
                    scope.launch { sheet.openDropdownSheet() }.invokeOnCompletion(
                        MutableStateSetter(20, state),
                    )
                } else {
                    state.value = true
                }
            }
            else -> {
                if (!focused) {
                    scope.launch { sheet.openTextFieldWithPrefixSheet() }.invokeOnCompletion(
                        MutableStateSetter(23, state),
                    )
                } else {
                    state.value = true
                }
            }
        }
    }
}
