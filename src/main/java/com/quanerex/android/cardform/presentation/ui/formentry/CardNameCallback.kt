/*
 * Adapts two view-model callbacks for the card name fragment into one Function1 chosen by caseId.
 * Id 0 handles CardNameState changes, and any other id copies a scanned name into the name field.
 * Arguments are cast unchecked, so a wrong type throws ClassCastException.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import com.quanerex.android.cardform.data.model.response.scan.ScannerCardData
import com.quanerex.android.cardform.presentation.helpers.CardFormHelper
import com.quanerex.android.cardform.presentation.viewmodel.CardNameState
import com.quanerex.android.ccapcommons.extensions.toggleKeyboard

class CardNameCallback(private val fragment: CardNameInputFragment, private val caseId: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                val it = p1 as CardNameState
                if (it is CardNameState.Reset) {
                    fragment.setDefaultTitle()
                }

                if (it is CardNameState.Focus) {
                    fragment.binding.nameField.apply {
                        // The keyboard toggle is skipped while the shared CardFormHelper flag is
                        // set, but accessibility focus is still requested.
                        if (!CardFormHelper.keyboardToggleDisabled) {
                            input.toggleKeyboard()
                        }
                        focusForAccessibility()
                    }
                }
            }
            else -> {
                val scannerCardData = p1 as ScannerCardData
                fragment.binding.nameField.text = scannerCardData.name ?: ""
            }
        }
        return Unit
    }
}
