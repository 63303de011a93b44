/*
 * Appends one fragment with every styling option at once: weight, color, absolute size, underline
 * and a click handler. Its guard is the strictest of these styles. Seven values must be non-null,
 * and style.underlined must equal exactly "simple_underline". When all conditions hold, the
 * appearance is chosen, the color is parsed, and all five spans go into one appendWithSpans call.
 * When any condition fails, nothing is appended.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.andesui.f
import com.quanerex.android.wallet.home.sections.WalletHomeStyles
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class FullLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        // The comparison with "simple_underline" is exact and null-safe. A null underlined value,
        // or a differently cased one such as "Simple_Underline", makes the whole condition false,
        // and the fragment is skipped.
        if(text != null && link != null && style != null && style.size != null && style.color != null && style.underlined == "simple_underline" && style.boldStyle != null && listener != null) {

            // "semibold" and "bold" both pick WalletHomeStyles.wallet_home_andes_semibold; any
            // other string uses f.andes_font_regular.
            val font = when(style.boldStyle) {
                "semibold" -> SpanFactory.instance.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                "bold" -> SpanFactory.instance.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                else -> SpanFactory.instance.textAppearance(f.andes_font_regular, context)
            }

            // An unparseable color makes parseColor throw before appendWithSpans, so no partly
            // styled text reaches the builder.
            val color = Color.parseColor(style.color)

            spanner.appendWithSpans(text,
                font,
                SpanFactory.instance.color(color),
                SpanFactory.instance.absoluteSize(style.size),
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 9)),
                SpanFactory.instance.underline())

        }
    }
}
