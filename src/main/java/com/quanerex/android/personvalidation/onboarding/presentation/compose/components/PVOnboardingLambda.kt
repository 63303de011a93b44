/*
 * Runs one of two bottom-sheet callbacks chosen by label. Label 0 hides the sheet from a coroutine
 * and then calls the hidden callback. Any other label looks up the selected option's document id
 * and passes it to the selection callback. The three Any? fields change meaning with label, so
 * mismatched arguments throw a ClassCastException when invoked.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components

import androidx.compose.runtime.MutableIntState
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeCallbackAdapter
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVVanillaDocumentBottomSheetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Callbacks of the vanilla document bottom sheet; [label] selects which one runs.
class PVOnboardingLambda(
    val label: Int,
    val scopeOrOnSelected: Any?,
    val sheetStateOrModel: Any?,
    val onHiddenOrSelectedIndex: Any?
) : Function0<Any?> {
    override fun invoke(): Any {
        when (label) {
            0 -> {
                // hide() runs inside the launched coroutine. The completion handler, wrapped in
                // ComposeCallbackAdapter, calls the callback once the job ends, whether hiding
                // finished or the job was cancelled.
                val sheetState = sheetStateOrModel as BottomSheetModalConfig
                (scopeOrOnSelected as CoroutineScope).launch {
                    sheetState.hide()
                }.invokeOnCompletion(ComposeCallbackAdapter(18, onHiddenOrSelectedIndex as Function0<Unit>))
            }
            else -> {
                // The int state holds the chosen index; for example, intValue 1 reads options[1].
                // An index outside options throws instead of calling the callback.
                val vanillaDocumentId =
                    (sheetStateOrModel as PVVanillaDocumentBottomSheetModel).options.get(
                        (onHiddenOrSelectedIndex as MutableIntState).intValue
                    ).vanillaDocumentId
                (scopeOrOnSelected as Function1<String, Unit>).invoke(
                    vanillaDocumentId
                )
            }
        }
        return Unit
    }
}
