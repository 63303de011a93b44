/*
 * Appends one fragment as an underlined clickable link with no color, size or weight. Text, link,
 * style and listener must be non-null, and style.underlined must equal exactly "simple_underline".
 * If any condition fails, nothing is appended. No color is parsed, so this style has no parse
 * exception path.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class UnderlineLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(text != null && link != null && style != null && style.underlined == "simple_underline" && listener != null) {
            // The underline span and the click span are passed together in one call, so both cover
            // the same appended text.
            spanner.appendWithSpans(text, SpanFactory.instance.underline(),
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 3)))
        }
    }
}
