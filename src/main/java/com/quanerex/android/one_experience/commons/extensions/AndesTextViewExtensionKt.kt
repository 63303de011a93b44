/*
 * Pushes data from text entities onto a text view. applyText maps the entity's style and weight
 * enums to library constants, while applyTextStyle passes a style's weight straight through and
 * also sets line height. Both functions change only the attributes whose source value is non-null,
 * so anything left null keeps whatever the view already had.
 */
package com.quanerex.android.one_experience.commons.extensions

import android.util.TypedValue
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.one_experience.commons.domain.entity.FontWeight
import com.quanerex.android.one_experience.commons.domain.entity.TextAndesStyle
import com.quanerex.android.one_experience.commons.domain.entity.TextStyle
import com.quanerex.android.one_experience.commons.domain.entity.components.Text
import com.quanerex.android.one_experience.commons.utils.AndesColorResolver
import kotlin.math.roundToInt

fun AndesTextView.applyText(textEntity: Text) {
    makeVisible()
    text = textEntity.text
    // Each TextAndesStyle value has exactly one branch, so the when is exhaustive and adding an
    // enum value forces a new mapping here.
    textEntity.textStyle?.let {
        setStyle(
            when (it) {
                TextAndesStyle.TITLE_XL -> AndesTextViewStyle.i
                TextAndesStyle.TITLE_L -> AndesTextViewStyle.f
                TextAndesStyle.TITLE_M -> AndesTextViewStyle.g
                TextAndesStyle.TITLE_S -> AndesTextViewStyle.h
                TextAndesStyle.TITLE_XS -> AndesTextViewStyle.j
                TextAndesStyle.BODY_L -> AndesTextViewStyle.a
                TextAndesStyle.BODY_M -> AndesTextViewStyle.b
                TextAndesStyle.BODY_S -> AndesTextViewStyle.c
                TextAndesStyle.BODY_XS -> AndesTextViewStyle.d
            },
        )
    }
    textEntity.fontWeight?.let {
        setFontWeight(
            when (it) {
                FontWeight.REGULAR -> AndesFontWeightStyle.a
                FontWeight.SEMI_BOLD -> AndesFontWeightStyle.b
            },
        )
    }
    // A null result from the resolver leaves the current color as it is, and sizes are applied as
    // sp so they follow the user's font scale.
    AndesColorResolver.resolveColor(context, textEntity.textColor)?.let(::setTextColor)
    textEntity.textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    textEntity.maxLines?.let { setMaxLines(it.toInt()) }
}

fun AndesTextView.applyTextStyle(text: String, style: TextStyle?) {
    this.text = text
    style?.let { setFontWeight(it.fontWeight) }
    style?.let { AndesColorResolver.resolveColor(context, it.textColor) }?.let(::setTextColor)
    style?.textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    style?.maxLines?.let { setMaxLines(it.toInt()) }
    // Line height comes in dp and is converted to pixels
    style?.lineHeight?.let {
        // Any fraction is dropped before scaling, so 20.7 dp becomes 20 dp, which at density 2.0
        // gives 40 px.
        setLineHeight(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toInt().toFloat(), context.resources.displayMetrics).roundToInt(),
        )
    }
}
