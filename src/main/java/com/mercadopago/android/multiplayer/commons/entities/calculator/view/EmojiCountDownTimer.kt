/*
 * Runs a three-second countdown that ticks each second and shows the next emoji code point in the
 * reason preview, using a shared index. When the countdown finishes, it restores the clear icon
 * and calls onFinished.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.os.CountDownTimer
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import kotlin.jvm.internal.Ref

/**
 * Timer used on the reason field to show an emoji animation
 */
class EmojiCountDownTimer(
    val index: Ref.IntRef,
    val emojis: List<Int>,
    private val reasonView: ReasonFieldView,
    private val onFinished: () -> Unit
) : CountDownTimer(3000L, 1000) {
    override fun onFinish() {
        reasonView.textField.rightContent = AndesTextfieldRightContent.CLEAR
        onFinished()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Once the index passes the last item, it stops advancing, so any extra ticks leave the
        // last emoji on screen.
        if (index.element <= emojis.size - 1) {
            val drawable = emojis.getOrNull(index.element) ?: 0
            reasonView.preview.text = String(Character.toChars(drawable))
            index.element = index.element.inc()
        }
    }
}
