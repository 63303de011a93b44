/*
 * Appends one fragment as a clickable link drawn at the absolute size from style.size. Color,
 * weight and underline settings in the style are ignored. Text, link, style, style.size and
 * listener must all be non-null; otherwise the call appends nothing and raises no error. Because
 * no color string is parsed, this style has no parse failure path.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class SizeLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(text != null && link != null && style != null && style.size != null && listener != null) {
            // The size span and the click span are passed together, so both cover the same
            // appended text.
            spanner.appendWithSpans(text, SpanFactory.instance.absoluteSize(style.size),
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 2)))
        }
    }
}
