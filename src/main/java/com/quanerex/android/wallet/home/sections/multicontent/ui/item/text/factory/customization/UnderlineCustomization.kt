/*
 * Appends a text run with an underline span and an absolute-size span into the caller's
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
 * @property underlined ✔
 * @property size ✔
 *
 * @property link ✘
 * @property listener ✘
 * @property color ✘
 * @property boldStyle ✘
 */
internal class UnderlineCustomization : TextFactory {

    /**
     * Output goes only into spanner; nothing is returned.
     */
    override fun createText(
        spanner: CustomSpannableBuilder,
        text: String?,
        link: String?,
        style: TextStyle?,
        listener: TextClickListener?,
        context: Context
    ) {
        // underlined must equal "simple_underline" exactly; null or any other value, like a null
        // text, style or size, means nothing is appended.
        if (text != null && style != null && style.underlined == "simple_underline" && style.size != null) {
            val underline = SpanFactory.instance.underline()
            val size = SpanFactory.instance.absoluteSize(style.size)
            // Underline is set before size, and both cover only the newly appended characters.
            spanner.appendWithSpans(text, underline, size)
        }
    }
}
