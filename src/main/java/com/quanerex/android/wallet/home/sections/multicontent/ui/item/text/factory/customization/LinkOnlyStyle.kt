/*
 * Appends one fragment as a bare clickable link with no visual styling from the style. Only link
 * and listener are checked, so text is passed to appendWithSpans exactly as received, even when it
 * is null. The style and context parameters are ignored. When link or listener is null, nothing is
 * appended.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class LinkOnlyStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(link != null && listener != null) {
            // Text is not null-checked here, unlike the other link styles, so a null text value
            // reaches appendWithSpans unchanged.
            spanner.appendWithSpans(text,
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 10)))
        }
    }
}
