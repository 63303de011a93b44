/*
 * Appends a text run with a font appearance span, picked from style.boldStyle and resolved through
 * context, plus an absolute-size span.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.andesui.AndesFontIds
import com.quanerex.android.wallet.home.sections.WalletHomeStyles
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

/**
 * This implementation has the following particularities:
 *
 * @property boldStyle ✔
 * @property size ✔
 *
 * @property link ✘
 * @property listener ✘
 * @property underlined ✘
 * @property color  ✘
 */
internal class FontColorCustomization : TextFactory {

    /**
     * Output goes only into spanner; nothing is returned.
     */
    override fun createText(
        spanner: CustomSpannableBuilder,
        text: String?,
        link: String?,
        style: TextStyle?,
        listener: TextClickListener?,
        context: Context,
    ) {
        // boldStyle and size must both be non-null along with text and style; if any is missing,
        // nothing is appended.
        if (text != null && style != null && style.boldStyle != null && style.size != null) {
            val font = SpanFactory.instance.let {
                // Only the exact strings "semibold" and "bold" select the semibold style; any
                // other non-null value, such as "regular" or "Bold", falls back to the regular
                // font.
                when (style.boldStyle) {
                    "semibold", "bold" -> it.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                    else -> it.textAppearance(AndesFontIds.andes_font_regular, context)
                }
            }
            val size = SpanFactory.instance.absoluteSize(style.size)
            // Both spans are set on the same appended range, in the order font then size.
            spanner.appendWithSpans(text, font, size)
        }
    }
}
