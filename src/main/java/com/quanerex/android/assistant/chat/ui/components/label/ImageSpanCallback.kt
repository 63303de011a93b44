/*
 * Callback that receives a loaded Drawable and places it as a centered image span over start to
 * end of the decorator's text. It then writes that text back into the text view.
 */
package com.quanerex.android.assistant.chat.ui.components.label

import android.graphics.drawable.Drawable
import android.text.Spannable
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.widget.text.span.BetterImageSpan

internal class ImageSpanCallback(
    private val decorator: LabelIconDecorator,
    private val start: Int,
    private val end: Int,
    private val textView: AppCompatTextView,
) : Function1<Drawable, Unit> {

    override fun invoke(image: Drawable) {
        // With INCLUSIVE_EXCLUSIVE, text inserted at start joins the span and text inserted at end
        // does not.
        decorator.text.setSpan(
            BetterImageSpan(image, BetterImageSpan.ALIGN_CENTER),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigning the text again makes the view pick up the span just added.
        textView.text = decorator.text
    }
}
