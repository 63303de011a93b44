/*
 * A no-argument callback that resets a CardNumberInputSimple and picks follow-up work by action. 0
 * also posts Empty to a CardNumberInputListener, and 1 only resets. Any other value also places
 * the check icon at the input's right end and attaches a ChatTouchListener.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import androidx.core.content.ContextCompat
import com.quanerex.android.assistant.chat.ui.chat.ChatTouchListener
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputEvent.Empty

internal class CardNumberResetAction(
    private val owner: CardNumberInputSimple,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        owner.apply {
            when (action) {
                0 -> {
                    resetInput()
                    (inputEvent as CardNumberInputListener?)?.onInputEvent(Empty)
                }
                1 -> {
                    resetInput()
                }
                else -> {
                    resetInput()
                    val input = textField.input

                    val img = ContextCompat.getDrawable(
                        input.context,
                        R.drawable.secure_inputs_icon_check
                    )
                    // setCompoundDrawables draws nothing for a drawable without bounds, so its
                    // bounds are set to its intrinsic size first.
                    img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)

                    input.setCompoundDrawables(null, null, img, null)
                    input.setOnTouchListener(ChatTouchListener(null, input, 1))
                }
            }
        }
    }
}
