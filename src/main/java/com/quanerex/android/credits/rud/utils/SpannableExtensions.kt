package com.quanerex.android.credits.rud.utils

import android.text.Spannable
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View

/**
 * Extension function that receives an [event] and adds a [ClickableSpan] to a [Spannable]. The range to add the
 * [ClickableSpan] is determined by [from] and [to]
 * @param from the start index of the [ClickableSpan]
 * @param to the end index of the [ClickableSpan]
 * @param event the event that will happen when the user clicks it
 */
internal fun Spannable.withEvent(
    from: Int,
    event: () -> Unit,
    to: Int = this.length,
) = apply {
    val spannableText = object : ClickableSpan() {
        override fun onClick(widget: View) {
            event()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link colour set by the superclass but removes its default underline.
            ds.isUnderlineText = false
        }
    }
    // The span is exclusive at both ends, so text inserted at either edge stays outside it. from
    // and to must lie within 0..length with from ≤ to, or setSpan throws.
    setSpan(spannableText, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Extension function that receives an [Spannable] and adds a style to the range between [from] and [to]
 * @param style, [CharacterStyle] to create the [Spannable]
 * @param from the start index of the [CharacterStyle].
 * @param to the end index of the [CharacterStyle].
 */
internal fun Spannable.withStyle(
    from: Int,
    style: CharacterStyle,
    to: Int = this.length,
) = apply {
    // Uses the same exclusive bounds and range rules as withEvent. to defaults to the end of the
    // text.
    setSpan(style, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
