/*
 * Appends a text run styled only by an absolute-size span from SpanFactory into the caller's
 * CustomSpannableBuilder.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

/**
 * This implementation has the following particularities:
 *
 * @property size ✔
 *
 * @property color ✘
 * @property listener ✘
 * @property link ✘
 * @property underlined ✘
 * @property boldStyle ✘
 */
internal class ColorCustomization : TextFactory {

    /**
     * Results land in spanner; nothing is returned.
     */
    override fun createText(
        spanner: CustomSpannableBuilder,
        text: String?,
        link: String?,
        style: TextStyle?,
        listener: TextClickListener?,
        context: Context
    ) {
        // A null text, style or style.size appends nothing, not even the plain text.
        if (text != null && style != null && style.size != null) {
            val size = SpanFactory.instance.absoluteSize(style.size)
            // The size span covers only the newly appended range: with 5 chars already present and
            // text "abc", it spans 5..8.
            spanner.appendWithSpans(text, size)
        }
    }
}
