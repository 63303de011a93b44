/*
 * Appends the text with color, absolute-size and underline spans, but only when text and style are
 * present, color and size are non-null and underlined equals "simple_underline"; any other
 * combination appends nothing. Link, listener and context are unused.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

internal class ColorUnderlineSizeFactory : TextFactory {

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
                // All three conditions must hold; for example, a color and "simple_underline" with
                // a null size appends nothing.
                if (this.color != null && this.underlined == "simple_underline" && this.size != null) {
                    val spanColor = Color.parseColor(this.color)
                    val spanDescriptor = SpanFactory.underline()
                    // The underline span is passed last, after the color and size spans.
                    spanner.appendWithSpans(text, SpanFactory.color(spanColor), SpanFactory.absoluteSize(this.size), spanDescriptor)
                }
            }
        }
    }
}
