/*
 * A (String) -> Unit callback for CardNumberInputAndes where kind picks the action: 0 posts
 * BinCompleted, 1 stores the value as binNumber, and 2 resets the error state and posts Empty. Any
 * other kind shows the value as an error.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputEvent.BinCompleted
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputEvent.Empty

internal class CardNumberCallback(
    private val andes: CardNumberInputAndes,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (kind) {
            0 ->
                (andes.inputEvent as CardNumberInputListener?)?.onInputEvent(BinCompleted(value))
            1 ->
                andes.binNumber = value
            2 -> {
                andes.resetErrorState()
                (andes.inputEvent as CardNumberInputListener?)?.onInputEvent(Empty)
            }
            3 -> andes.showError(value)
            else -> andes.showError(value)
        }
    }
}
