/*
 * Appends one fragment as a colored, underlined, clickable link at an absolute size. The color is
 * parsed first, and then all four spans go into one appendWithSpans call. The call requires text,
 * link, style, color, size and listener to be non-null, and style.underlined to equal exactly
 * "simple_underline". If any condition fails, the fragment is skipped and no error is raised.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class UnderlineColorSizeLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        // The underline test is an exact string match. For example, "double_underline" or
        // "underline" fails it, so no fragment is appended at all, not just one without an
        // underline.
        if(text != null && link != null && style != null && style.color != null && style.size != null && style.underlined == "simple_underline" && listener != null) {
            // An unparseable color string throws IllegalArgumentException here, before
            // appendWithSpans runs, so the builder gets nothing for this fragment.
            val color = Color.parseColor(style.color)
            spanner.appendWithSpans(text,
                SpanFactory.instance.color(color),
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 8)),
                SpanFactory.instance.absoluteSize(style.size),
                SpanFactory.instance.underline())
        }
    }
}
