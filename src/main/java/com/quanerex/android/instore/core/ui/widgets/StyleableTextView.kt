/*
 * Applies a StyleableText model to this text view in a fixed order: text, accessibility text,
 * color, font size, max lines, alignment, then font weight. The string keys for size, alignment
 * and weight are looked up in local maps of design-system dimensions, alignment constants and text
 * appearance styles.
 */
package com.quanerex.android.instore.core.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.instore.commons.style.StyleableText
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.ui.UiStyles

class StyleableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val textAlignments = mapOf(
        "left" to View.TEXT_ALIGNMENT_TEXT_START,
        "right" to View.TEXT_ALIGNMENT_TEXT_END,
        "center" to View.TEXT_ALIGNMENT_CENTER
    )

    private val fontSizes: Map<String, Int> = mapOf(
        "xxsmall" to UiDimensions.ui_fontsize_xxsmall,
        "xsmall" to UiDimensions.ui_fontsize_xsmall,
        "small" to UiDimensions.ui_fontsize_small,
        "medium" to UiDimensions.ui_fontsize_medium,
        "large" to UiDimensions.ui_fontsize_large,
        "xlarge" to UiDimensions.ui_fontsize_xlarge,
        "xxlarge" to UiDimensions.ui_fontsize_xxlarge
    )

    private val fontStyles: Map<String, Int> = mapOf(
        "thin" to UiStyles.MLFont_Thin,
        "light" to UiStyles.MLFont_Light,
        "normal" to UiStyles.MLFont_Regular,
        "medium" to UiStyles.MLFont_Medium,
        "semi_bold" to UiStyles.MLFont_Bold_Semi,
        "bold" to UiStyles.MLFont_Bold,
        "extra_bold" to UiStyles.MLFont_Bold_Extra
    )

    // The value is only applied to the view; reading it back yields null
    var styleableText: StyleableText?
        get() = null
        set(value) {
            setupComponent(value)
        }

    /**
     * A null value changes nothing and leaves whatever styling was applied before.
     */
    private fun setupComponent(value: StyleableText?) {
        value?.run {
            this@StyleableTextView.text = text

            accessibilityText?.let { contentDescription = it }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as an unknown color name.
            color?.let { setTextColor(Color.parseColor(it)) }

            // An unknown font size or alignment stops the styling at that point
            fontSize?.let {
                // The return leaves setupComponent itself: fontSize "huge" sets the text and color
                // but skips max lines, alignment and weight.
                fontSizes[it]?.let { size -> setTextSize(this@StyleableTextView.resources.getDimension(size)) } ?: return
            }

            maxLines?.let { this@StyleableTextView.maxLines = it.toInt() }

            alignment?.let {
                textAlignments[it]?.let { alignment ->
                    textAlignment = alignment
                } ?: return
            }

            // Unlike size and alignment, an unknown weight is simply ignored, and since it comes
            // last there is nothing after it to skip.
            fontWeight?.let { fontStyles[it]?.let { style -> setTextAppearance(style) } }
        }
    }
}
