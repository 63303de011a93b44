package com.quanerex.android.singleplayer.billpayments.common.extensions

import android.graphics.Typeface
import android.view.View
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Styles
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils

internal fun AndesTextView.setupTextView(dto: AndesTextViewDTO) {
    ViewTextUtils.setHtmlText(this, dto.text)
    // Null keeps the current bolds, false clears them, and true bolds the text as it stands now.
    dto.bold?.let {
        if (it) {
            applyBodyBold()
        } else {
            setBodyBolds(null)
        }
    }
    dto.textStyle?.let { setStyle(it.toAndesTextViewStyle()) }
}

internal fun AndesTextView.setTextFontStyle(styles: Styles) {
    // Without a textFontStyle the typeface is left unchanged.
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
    // A null color, or one not listed here, falls back to the same value as PRIMARY.
    val andesTextViewColor = when (color) {
        AndesTextViewDTO.TextColor.PRIMARY -> AndesTextViewColor.h
        AndesTextViewDTO.TextColor.PRIMARY_INVERTED -> AndesTextViewColor.i
        AndesTextViewDTO.TextColor.SECONDARY -> AndesTextViewColor.c
        AndesTextViewDTO.TextColor.POSITIVE -> AndesTextViewColor.d
        AndesTextViewDTO.TextColor.NEGATIVE -> AndesTextViewColor.f
        AndesTextViewDTO.TextColor.WARNING -> AndesTextViewColor.a
        AndesTextViewDTO.TextColor.INVERTED -> AndesTextViewColor.g
        else -> AndesTextViewColor.h
    }

    setTextColor(andesTextViewColor)
}

// Makes the whole current text bold.
internal fun AndesTextView.applyBodyBold() {
    // The range is fixed at call time. For 12 characters it spans 0 to 12, so text appended
    // afterwards falls outside it.
    val bold = com.quanerex.android.andesui.textview.bodybolds.a(0, text.length)
    setBodyBolds(com.quanerex.android.andesui.textview.bodybolds.b(listOf(bold)))
}

internal fun AndesTextView.appendLink(
    linkText: String,
    linkClickListener: View.OnClickListener?
) {
    // Indexes are taken before appending, so the range covers exactly the new text. With 10
    // existing characters and a 4-character link, it spans 10 to 14.
    val firstIndex = text.length
    val lastIndex = firstIndex + linkText.length
    append(linkText)

    // Only this one link range is passed. The listener receives this text view; if it is null, a
    // click does nothing.
    setBodyLinks(
        AndesBodyLinks(
            listOf(com.quanerex.android.andesui.message.bodylinks.a(firstIndex, lastIndex))
        ) {
            linkClickListener?.onClick(this@appendLink)
        }
    )
}

internal fun AndesTextView.setPaddings(start: Int = 0, end: Int = 0) {
    // Passes 0 for the last two padding arguments; an omitted start or end defaults to 0.
    MarginUtils.setPadding(this, start, end, 0, 0)
}

private fun AndesTextViewDTO.TextStyle.toAndesTextViewStyle(): AndesTextViewStyle {
    // There is no else branch, so any TextStyle value added later must be mapped here for this to
    // compile.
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
