/*
 * Extension helpers that bind DTO values onto an AndesTextView: HTML text with an optional bold
 * flag and style, font style, color, a clickable appended link and horizontal paddings.
 * setupTextView applies a whole DTO and sets the text before the bold span, so applyBodyBold
 * measures the text actually shown. Bold and link ranges are character offsets into the current
 * text, so they must be set after the text they cover.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import android.graphics.Typeface
import android.view.View
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Styles2
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils

internal fun AndesTextView.setupTextView(dto: AndesTextViewDTO) {
    ViewTextUtils.setHtmlText(this, dto.text)
    // A null bold flag leaves existing bold spans as they are; true bolds the full text, and false
    // passes null to clear them.
    dto.bold?.let {
        if (it) {
            applyBodyBold()
        } else {
            setBodyBolds(null)
        }
    }
    // A null style keeps the view's current style.
    dto.textStyle?.let { setStyle(it.toAndesTextViewStyle()) }
}

internal fun AndesTextView.setTextFontStyle(styles: Styles2) {
    // Nothing changes when no font style is given. The new typeface is built from the current one
    // with the DTO's style constant, and that same constant is passed to setTypeface.
    styles.textFontStyle?.let { textFontStyle ->
        val updateTypeface = Typeface.create(
            typeface,
            textFontStyle.fontStyle
        )
        setTypeface(updateTypeface, textFontStyle.fontStyle)
        invalidate()
    }
}

internal fun AndesTextView.setTextColor(color: AndesTextViewDTO.TextColor?) {
    // A null color falls back to PRIMARY; each DTO color maps to the Andes color of its name.
    val andesTextViewColor = when (color) {
        AndesTextViewDTO.TextColor.PRIMARY -> AndesTextViewColor.Primary
        AndesTextViewDTO.TextColor.SECONDARY -> AndesTextViewColor.Secondary
        AndesTextViewDTO.TextColor.DISABLED -> AndesTextViewColor.Disabled
        AndesTextViewDTO.TextColor.POSITIVE -> AndesTextViewColor.Positive
        AndesTextViewDTO.TextColor.NEGATIVE -> AndesTextViewColor.Negative
        AndesTextViewDTO.TextColor.CAUTION -> AndesTextViewColor.Caution
        AndesTextViewDTO.TextColor.INVERTED -> AndesTextViewColor.Inverted
        else -> AndesTextViewColor.Primary
    }

    setTextColor(andesTextViewColor)
}

// Makes the whole current text bold.
internal fun AndesTextView.applyBodyBold() {
    // The range is taken from the text length at call time, so call this after the text is set.
    // For "Pay now" the span runs from 0 to 7.
    val bold = AndesBodyBold(0, text.length)
    setBodyBolds(AndesBodyBolds(listOf(bold)))
}

internal fun AndesTextView.appendLink(
    linkText: String,
    linkClickListener: View.OnClickListener?
) {
    // Offsets are read before appending. With current text "Due " (4 chars) and link "here" (4
    // chars), the link spans 4 to 8, exactly the appended part.
    val firstIndex = text.length
    val lastIndex = firstIndex + linkText.length
    append(linkText)

    // The links passed here hold only the appended range. A click forwards this view to the
    // listener and does nothing when the listener is null.
    setBodyLinks(
        AndesBodyLinks(
            listOf(AndesBodyLink(firstIndex, lastIndex))
        ) {
            linkClickListener?.onClick(this@appendLink)
        }
    )
}

internal fun AndesTextView.setPaddings(start: Int = 0, end: Int = 0) {
    // Top and bottom paddings are kept; an omitted start or end defaults to 0.
    setPaddingRelative(start, paddingTop, end, paddingBottom)
}

/**
 * Each DTO text style maps to one fixed Andes style. The when is exhaustive over the enum, so a
 * new DTO style will not compile until it is mapped here.
 */
private fun AndesTextViewDTO.TextStyle.toAndesTextViewStyle(): AndesTextViewStyle {
    return when (this) {
        AndesTextViewDTO.TextStyle.TITLE_XL -> AndesTextViewStyle.i
        AndesTextViewDTO.TextStyle.TITLE_L -> AndesTextViewStyle.f
        AndesTextViewDTO.TextStyle.TITLE_M -> AndesTextViewStyle.g
        AndesTextViewDTO.TextStyle.TITLE_S -> AndesTextViewStyle.h
        AndesTextViewDTO.TextStyle.TITLE_XS -> AndesTextViewStyle.j
        AndesTextViewDTO.TextStyle.BODY_L -> AndesTextViewStyle.a
        AndesTextViewDTO.TextStyle.BODY_M -> AndesTextViewStyle.b
        AndesTextViewDTO.TextStyle.BODY_S -> AndesTextViewStyle.c
        AndesTextViewDTO.TextStyle.BODY_XS -> AndesTextViewStyle.d
    }
}
