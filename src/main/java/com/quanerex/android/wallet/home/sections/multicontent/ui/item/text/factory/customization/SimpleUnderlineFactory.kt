/*
 * Appends the text with a single underline span when text and style are non-null and underlined
 * equals "simple_underline"; any other value, including null, appends nothing. Color, size,
 * boldStyle, link, listener and context are all ignored, even when set.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

internal class SimpleUnderlineFactory : TextFactory {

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
                if (this.underlined == "simple_underline") {
                    val spanDescriptor = SpanFactory.underline()
                    // The text parameter is appended here, not the style that this refers to
                    // inside the run block.
                    spanner.appendWithSpans(text, spanDescriptor)
                }
            }
        }
    }
}
