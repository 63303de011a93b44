/*
 * Holds the reason preview label and the text field and switches them between states.
 * updateReasonState chooses the left icon and the preview visibility from the timer flag and the
 * current text. startEmojiCountdown shows the preview and runs an EmojiCountDownTimer, which calls
 * validateReason when it ends.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.view.View
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.multiplayer.commons.DrawableResources
import kotlin.jvm.internal.Ref

/**
 * Wrapper of both composition and behaviour of the reason input view
 */
class ReasonFieldView(val preview: AndesTextView, val textField: AndesTextfield) {

    fun updateReasonState(reason: String, isEmojiTimerActivated: Boolean) {
        when {
            // The timer flag is checked before the text, so an empty reason during the animation
            // still hides the preview.
            isEmojiTimerActivated -> {
                textField.leftContent = null
                preview.visibility = View.GONE
            }
            // this situation tells us the text field is empty
            reason.isEmpty() -> {
                textField.setLeftIcon(DrawableResources.multiplayer_commons_ic_smiley.toString())
                // INVISIBLE, unlike GONE, keeps the preview's layout space reserved.
                preview.visibility = View.INVISIBLE
            }
            else -> {
                textField.leftContent = null
                preview.visibility = View.GONE
            }
        }
    }

    fun startEmojiCountdown(emojis: List<Int>, validateReason: () -> Unit) {
        textField.setLeftIcon(DrawableResources.multiplayer_commons_ic_smiley.toString())
        preview.visibility = View.VISIBLE
        val index = Ref.IntRef()
        textField.leftContent = null
        preview.visibility = View.VISIBLE
        // only the first, fifth and seventh emojis are animated
        val selectedEmojis = emojis.filterIndexed { position, _: Int ->
            position == 0 || position == 4 || position == 6
        }
        EmojiCountDownTimer(index, selectedEmojis, this, validateReason).start()
    }
}
