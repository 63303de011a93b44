/*
 * Extension functions that turn API enum values for text color and style into the text view's own
 * color and style constants and apply them, and bind optional text while switching visibility.
 * Each mapper falls back to a caller-supplied default when the API value is null. The functions
 * share no state and can be called in any order.
 */
package com.mercadopago.android.moneyin.v2.commons.utils

import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextColorApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextStyleApiModel

internal fun AndesTextView.applyTextColor(
    colorModel: AndesTextColorApiModel?,
    default: AndesTextViewColor.h
) {
    // The when covers every enum constant plus null, so adding a constant to the API enum stops
    // compilation until it is mapped here.
    val color = when (colorModel) {
        AndesTextColorApiModel.PRIMARY_NORMAL -> AndesTextViewColor.h
        AndesTextColorApiModel.PRIMARY_LOUD -> AndesTextViewColor.i
        AndesTextColorApiModel.ACCENT -> AndesTextViewColor.c
        AndesTextColorApiModel.POSITIVE -> AndesTextViewColor.d
        AndesTextColorApiModel.WARNING -> AndesTextViewColor.f
        AndesTextColorApiModel.NEGATIVE -> AndesTextViewColor.a
        AndesTextColorApiModel.HIGHLIGHT -> AndesTextViewColor.g
        null -> default
    }
    setTextColor(color)
}

internal fun AndesTextView?.applyTextStyle(
    styleModel: AndesTextStyleApiModel?,
    default: AndesTextViewStyle.g
) {
    val style = when (styleModel) {
        AndesTextStyleApiModel.HEADING -> AndesTextViewStyle.i
        AndesTextStyleApiModel.TITLE -> AndesTextViewStyle.f
        AndesTextStyleApiModel.SUBTITLE -> AndesTextViewStyle.g
        AndesTextStyleApiModel.BODY -> AndesTextViewStyle.h
        AndesTextStyleApiModel.SMALL -> AndesTextViewStyle.j
        AndesTextStyleApiModel.CAPTION_BOLD -> AndesTextViewStyle.a
        AndesTextStyleApiModel.LINK -> AndesTextViewStyle.b
        AndesTextStyleApiModel.MONETARY_REGULAR -> AndesTextViewStyle.c
        AndesTextStyleApiModel.EXTRA_LARGE -> AndesTextViewStyle.d
        null -> default
    }

    // The receiver may be null, so the style is still resolved but nothing is applied.
    this?.setStyle(style)
}

// Hides the view when there is no text to show.
internal fun AndesTextView.bindText(text: String?) {
    // Empty text hides the view just like null text does, and the text is assigned either way.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    this.text = text
}
