/*
 * Appends one fragment as a colored, underlined, clickable link. Underlining is enabled only when
 * style.underlined equals exactly "simple_underline", and in that case the text, link, style,
 * color and listener must also be non-null. Any other underlined value, including null, makes the
 * call append nothing, even if the color is present.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class UnderlineColorLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(text != null && link != null && style != null && style.underlined == "simple_underline" && style.color != null && listener != null) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, for
            // example "#GG0000", before any text is appended.
            val color = Color.parseColor(style.color)
            // The color, click and underline spans are handed to one appendWithSpans call and
            // apply to the same appended text.
            spanner.appendWithSpans(text,
                SpanFactory.instance.color(color),
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 6)),
                SpanFactory.instance.underline())
        }
    }
}
