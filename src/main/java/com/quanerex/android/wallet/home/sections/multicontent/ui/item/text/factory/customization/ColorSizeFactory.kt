/*
 * Appends the text with a color span and an absolute-size span when text, style, color and size
 * are all non-null; otherwise nothing is appended. Link, listener and context are unused.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

internal class ColorSizeFactory : TextFactory {

    override fun createText(
        spanner: CustomSpannableBuilder,
        text: String?,
        link: String?,
        style: TextStyle?,
        listener: TextClickListener?,
        context: Context
    ) {
        text?.run {
            style?.run {
                if (this.color != null && this.size != null) {
                    // parseColor throws IllegalArgumentException for an unrecognised color string,
                    // which leaves the spanner unchanged.
                    val spanColor = Color.parseColor(this.color)
                    // Spans are applied in the order color, then size.
                    spanner.appendWithSpans(text, SpanFactory.color(spanColor), SpanFactory.absoluteSize(this.size))
                }
            }
        }
    }
}
