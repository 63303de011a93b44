/*
 * Sets the text view's gravity from the style's alignment code, then passes the same style and
 * range to the next step; it adds no span to the builder.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.advertising.cards.models.styles.Alignment
import com.quanerex.android.advertising.cards.models.styles.TextStyle

class AlignmentStyle(
    spannableStringBuilder: SpannableStringBuilder,
    private val textView: AppCompatTextView? = null,
    context: Context? = null,
) : TextStyleApplier {

    var next: IconLabelStyle? = null

    override fun applyStyle(style: TextStyle?, start: Int, end: Int) {
        val textCodeAlignment = style?.alignment
        // The code is uppercased before it is compared with each Alignment id; a null, blank or
        // unmatched code yields null, so the view keeps its current gravity.
        val gravity =
            textCodeAlignment?.takeIf { it.isNotBlank() }?.let { code ->
                val id = code.uppercase()
                Alignment.values().firstOrNull { it.id == id }?.gravity
            }
        gravity?.let { textView?.gravity = it }

        next?.applyStyle(style, start, end)
    }
}
