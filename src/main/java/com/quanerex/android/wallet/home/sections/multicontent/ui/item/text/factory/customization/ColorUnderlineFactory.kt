/*
 * Appends the text with a color span and an underline span when text and style are present, color
 * is non-null and underlined is exactly "simple_underline"; otherwise nothing is appended. Link,
 * listener and context are unused.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

internal class ColorUnderlineFactory : TextFactory {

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
                // The underline match is exact and case-sensitive. A style with a color but any
                // other underlined value, or null, appends nothing at all.
                if (this.color != null && this.underlined == "simple_underline") {
                    val spanColor = Color.parseColor(this.color)
                    val spanDescriptor = SpanFactory.underline()
                    spanner.appendWithSpans(text, SpanFactory.color(spanColor), spanDescriptor)
                }
            }
        }
    }
}
