/*
 * Combines the underline and font-appearance paths of the other customizations: appends one text
 * run with a font appearance span chosen from style.boldStyle, an absolute-size span and an
 * underline span.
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
 * @property underlined ✔
 * @property boldStyle ✔
 * @property size ✔
 *
 * @property link ✘
 * @property listener ✘
 * @property color ✘
 */
internal class UnderlineFontColorCustomization : TextFactory {

    override fun createText(
        spanner: CustomSpannableBuilder,
        text: String?,
        link: String?,
        style: TextStyle?,
        listener: TextClickListener?,
        context: Context,
    ) {
        // Every condition must hold, including underlined equal to exactly "simple_underline" and
        // a non-null boldStyle; failing any one drops the whole run, so no plain text is appended
        // either.
        if (text != null && style != null && style.underlined == "simple_underline" && style.boldStyle != null && style.size != null) {
            val font = SpanFactory.instance.let {
                // "semibold" and "bold" map to the semibold style; every other value uses the
                // regular font.
                when (style.boldStyle) {
                    "semibold", "bold" -> it.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                    else -> it.textAppearance(AndesFontIds.andes_font_regular, context)
                }
            }
            val size = SpanFactory.instance.absoluteSize(style.size)
            // Spans are applied in the order font, size, underline over the same appended range.
            spanner.appendWithSpans(text, font, size, SpanFactory.instance.underline())
        }
    }
}
