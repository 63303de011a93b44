/*
 * Appends one fragment as a colored, clickable link drawn at an absolute text size, using a single
 * appendWithSpans call on the shared builder. Text, link, style, style.size, style.color and
 * listener must all be non-null. If any is missing, the call appends nothing and the fragment is
 * skipped without an error.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class ColorSizeLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(text != null && link != null && style != null && style.size != null && style.color != null && listener != null) {
            // The color is parsed before appendWithSpans runs. A malformed string such as "red!"
            // therefore throws IllegalArgumentException and leaves the builder without this
            // fragment rather than with a partly styled one.
            val color = Color.parseColor(style.color)
            spanner.appendWithSpans(text,
                SpanFactory.instance.color(color),
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 5)),
                SpanFactory.instance.absoluteSize(style.size))
        }
    }
}
