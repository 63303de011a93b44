/*
 * Appends one text fragment to the shared CustomSpannableBuilder as a colored, clickable link,
 * passing a color span and a clickable span together in one appendWithSpans call. The fragment is
 * added only when text, link, style, style.color and listener are all non-null. If any of them is
 * missing, nothing is appended and no error is raised, so the fragment silently disappears from
 * the built text.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class ColorLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(text != null && link != null && style != null && style.color != null && listener != null) {
            // Color.parseColor accepts strings such as "#FF0000" (opaque red) or "#80FF0000"
            // (half-transparent red). It throws IllegalArgumentException for strings it cannot
            // parse, and nothing here catches it.
            val color = Color.parseColor(style.color)
            spanner.appendWithSpans(text, SpanFactory.instance.color(color),
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 1))
            )
        }
    }
}
