/*
 * Appends one fragment as a clickable link whose weight and color come from the style. It first
 * picks a text-appearance span from style.boldStyle, then parses style.color, and only then
 * appends the text with the font, color and click spans together. Text, link, style, boldStyle,
 * color and listener must all be non-null, or nothing is appended for this fragment.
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

class FontWeightColorLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(text != null && link != null && style != null && style.boldStyle != null && style.color != null && listener != null) {
            // "semibold" and "bold" both resolve to WalletHomeStyles.wallet_home_andes_semibold.
            // Any other non-null value, such as "regular" or "Bold", goes to the else branch with
            // f.andes_font_regular, because matching is exact and case-sensitive.
            val font = when(style.boldStyle) {
                "semibold" -> SpanFactory.instance.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                "bold" -> SpanFactory.instance.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                else -> SpanFactory.instance.textAppearance(f.andes_font_regular, context)
            }
            // Parsing happens after the appearance is built but before appendWithSpans. An
            // unparseable color therefore throws before the builder receives any text for this
            // fragment.
            val color = Color.parseColor(style.color)
            spanner.appendWithSpans(text, font, SpanFactory.instance.color(color), SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 4)))
        }
    }
}
