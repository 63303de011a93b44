/*
 * Applies a Text model to an AndesTextView, setting the message, optional colors, font weight,
 * horizontal alignment and text style, with a default branch for any unlisted enum value.
 */
package com.quanerex.android.px.pmselector.internal.extension

import android.graphics.Color
import android.view.Gravity
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.px.pmselector.internal.model.Text

internal fun AndesTextView.bindText(text: Text) {
    this.text = text.message

    // A null color leaves whatever color the view already had; Color.parseColor accepts "#RRGGBB",
    // "#AARRGGBB" or a known name and throws IllegalArgumentException otherwise, so "#F00" fails.
    text.textColor?.let {
        setTextColor(Color.parseColor(it))
    }

    text.backgroundColor?.let {
        setBackgroundColor(Color.parseColor(it))
    }

    // Only SEMIBOLD gets a distinct weight, and every other value takes the same default.
    when (text.weight) {
        Text.WeightStyle.SEMIBOLD -> setFontWeight(AndesFontWeightStyle.b.b)
        else -> setFontWeight(AndesFontWeightStyle.a.b)
    }

    // RIGHT maps to END, which sits on the left in right-to-left layouts; any value other than
    // CENTER or RIGHT becomes START, and each assignment replaces the whole gravity value.
    when (text.alignment) {
        Text.TextAlignment.CENTER -> gravity = Gravity.CENTER_HORIZONTAL
        Text.TextAlignment.RIGHT -> gravity = Gravity.END
        else -> gravity = Gravity.START
    }

    // Nine styles are listed, but BODY_PRIMARY and every unlisted style end up with the same
    // setting.
    when (text.style) {
        Text.Style.SUBHEAD_SMALL -> setStyle(AndesTextViewStyle.i.b)
        Text.Style.CAPTION -> setStyle(AndesTextViewStyle.f.b)
        Text.Style.CAPTION_SMALL -> setStyle(AndesTextViewStyle.g.b)
        Text.Style.CAPTION_PRIMARY -> setStyle(AndesTextViewStyle.h.b)
        Text.Style.ANNOTATION_PRIMARY -> setStyle(AndesTextViewStyle.j.b)
        Text.Style.BODY_PRIMARY -> setStyle(AndesTextViewStyle.a.b)
        Text.Style.BODY_PRIMARY_SMALL -> setStyle(AndesTextViewStyle.b.b)
        Text.Style.SUBHEAD_PRIMARY -> setStyle(AndesTextViewStyle.c.b)
        Text.Style.TITLE_PRIMARY -> setStyle(AndesTextViewStyle.d.b)
        else -> setStyle(AndesTextViewStyle.a.b)
    }
}
