/*
 * Holds one server-described text and turns its enum-typed color, style and weight into Andes text
 * view types. Each getter sends a null or unmatched value to the else branch. As a result, color
 * and style always resolve to some value, while weight may come back null. Bold range and link are
 * carried along without conversion.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response

import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesTextViewResponse(
    val text: String,
    val color: TextViewColorResponse? = null,
    val style: TextViewStyleResponse? = null,
    val weight: FontWeightStyleResponse? = null,
    val bold: BoldResponse? = null,
    val link: LinkResponse? = null
) : Serializable {

    /**
     * A missing color takes the else branch and gets AndesTextViewColor.h, the same result as
     * NEUTRAL_STRONG.
     */
    fun getAndesColor(): AndesTextViewColor {
        return when (color) {
            TextViewColorResponse.NEUTRAL_STRONG -> AndesTextViewColor.h
            TextViewColorResponse.NEUTRAL_XSTRONG -> AndesTextViewColor.i
            TextViewColorResponse.NEUTRAL_STRONG_STATIC -> AndesTextViewColor.c
            TextViewColorResponse.INVERTED_NEUTRAL_STRONG -> AndesTextViewColor.d
            TextViewColorResponse.DISABLED -> AndesTextViewColor.f
            TextViewColorResponse.LOUDER -> AndesTextViewColor.a
            TextViewColorResponse.PRIMARY -> AndesTextViewColor.g
            else -> AndesTextViewColor.h
        }
    }

    /**
     * A null style yields AndesTextViewStyle.b, matching TITLE_TYPOGRAPHIC rather than BODY.
     */
    fun getAndesStyle(): AndesTextViewStyle {
        return when (style) {
            TextViewStyleResponse.HEADLINE -> AndesTextViewStyle.i
            TextViewStyleResponse.CAPTION -> AndesTextViewStyle.f
            TextViewStyleResponse.SECONDARY -> AndesTextViewStyle.g
            TextViewStyleResponse.BODY -> AndesTextViewStyle.h
            TextViewStyleResponse.LEGEND -> AndesTextViewStyle.j
            TextViewStyleResponse.TITLE -> AndesTextViewStyle.a
            TextViewStyleResponse.TITLE_TYPOGRAPHIC -> AndesTextViewStyle.b
            TextViewStyleResponse.BODY_TYPOGRAPHIC -> AndesTextViewStyle.c
            TextViewStyleResponse.SECONDARY_TYPOGRAPHIC -> AndesTextViewStyle.d
            else -> AndesTextViewStyle.b
        }
    }

    /**
     * Unlike the other getters, there is no fallback, so a missing weight returns null and callers
     * must handle that.
     */
    fun getAndesWeight(): AndesFontWeightStyle? {
        return when (weight) {
            FontWeightStyleResponse.REGULAR -> AndesFontWeightStyle.b
            FontWeightStyleResponse.BOLD -> AndesFontWeightStyle.a
            else -> null
        }
    }
}
