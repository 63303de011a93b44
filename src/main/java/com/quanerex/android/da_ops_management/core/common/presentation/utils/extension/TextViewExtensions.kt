/*
 * Renders a server text model onto an AndesTextView. Visibility and text are always set, while the
 * accessibility description, color, font weight and style are applied only when the model carries
 * them. A missing optional field leaves the view's earlier setting in place, so a reused view can
 * keep values from a previous model. Each when expression must cover every API value, so a new
 * value needs a mapping here before the code compiles.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils.extension

import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesColorApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesFontWeightApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesStyleApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel

fun AndesTextView.applyTextModel(textApiModel: TextApiModel) {
    val text = textApiModel.text
    val textAccessibility = textApiModel.accessibilityText
    // Null or empty text hides the view as GONE, so it takes no layout space; the text is still
    // set either way.
    visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
    setText(text)

    // A null accessibility text keeps whatever description the view already had.
    textAccessibility?.let { setContentDescription(textAccessibility) }

    textApiModel.color?.let { andesColor ->
        val color =
            when (andesColor) {
                AndesColorApiModel.PRIMARY -> AndesTextViewColor.h.b
                AndesColorApiModel.SECONDARY -> AndesTextViewColor.i.b
                AndesColorApiModel.DISABLED -> AndesTextViewColor.c.b
                AndesColorApiModel.INVERTED -> AndesTextViewColor.d.b
                AndesColorApiModel.NEGATIVE -> AndesTextViewColor.f.b
                AndesColorApiModel.CAUTION -> AndesTextViewColor.a.b
                AndesColorApiModel.POSITIVE -> AndesTextViewColor.g.b
            }
        setTextColor(color)
    }

    // Only SEMIBOLD and REGULAR are mapped; a null weight keeps the view's current weight.
    textApiModel.fontWeight?.let { textModelWeight ->
        val andesFontWeightStyle =
            when (textModelWeight) {
                AndesFontWeightApiModel.SEMIBOLD -> AndesFontWeightStyle.b.b
                AndesFontWeightApiModel.REGULAR -> AndesFontWeightStyle.a.b
            }
        setFontWeight(andesFontWeightStyle)
    }

    textApiModel.style?.let { style ->
        val andesStyle =
            when (style) {
                AndesStyleApiModel.TITLE_XL -> AndesTextViewStyle.i.b
                AndesStyleApiModel.TITLE_L -> AndesTextViewStyle.f.b
                AndesStyleApiModel.TITLE_M -> AndesTextViewStyle.g.b
                AndesStyleApiModel.TITLE_S -> AndesTextViewStyle.h.b
                AndesStyleApiModel.TITLE_XS -> AndesTextViewStyle.j.b
                AndesStyleApiModel.BODY_L -> AndesTextViewStyle.a.b
                AndesStyleApiModel.BODY_M -> AndesTextViewStyle.b.b
                AndesStyleApiModel.BODY_S -> AndesTextViewStyle.c.b
                AndesStyleApiModel.BODY_XS -> AndesTextViewStyle.d.b
            }
        setStyle(andesStyle)
    }
}
