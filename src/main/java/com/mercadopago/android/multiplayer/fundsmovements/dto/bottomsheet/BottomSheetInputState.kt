/*
 * Holds mutable bottom-sheet input, picks the next action from a list of input types, and clears
 * every field so the instance can be reused.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Action
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputType

class BottomSheetInputState(
    var input: String? = null,
    var inputType: String? = null,
    var contactName: String? = null,
    var fromContact: Boolean = false,
    var flowId: String? = null,
    var journeyId: String? = null,
) {

    /**
     * The first entry whose type equals inputType and has a non-null nextAction wins; with no
     * match or an empty list it falls back to an account_check action.
     */
    fun getNextAction(inputTypes: List<InputType>): Action {
        inputTypes.forEach { type ->
            if (type.type == this.inputType && type.nextAction != null) {
                return type.nextAction!!
            }
        }
        return Action("account_check")
    }

    fun resetValues() {
        input = null
        inputType = null
        contactName = null
        fromContact = false
        flowId = null
        journeyId = null
    }
}
