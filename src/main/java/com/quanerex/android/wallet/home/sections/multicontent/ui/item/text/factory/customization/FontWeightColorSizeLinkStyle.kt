/*
 * Appends one fragment as a clickable link that combines weight, color and absolute size, all
 * taken from the style. The appearance span is chosen from style.boldStyle and the color string is
 * parsed. All four spans are then handed to appendWithSpans in one call, so they cover the same
 * text. Text, link, style, color, boldStyle, size and listener must all be non-null; if any is
 * null, the fragment is dropped without an error.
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

class FontWeightColorSizeLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(text != null && link != null && style != null && style.color != null && style.boldStyle != null && style.size != null && listener != null) {
            // Only the exact strings "semibold" and "bold" select
            // WalletHomeStyles.wallet_home_andes_semibold, and both select the same appearance.
            // Every other value, for example "medium", takes the else branch with
            // f.andes_font_regular.
            val font = when(style.boldStyle) {
                "semibold" -> SpanFactory.instance.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                "bold" -> SpanFactory.instance.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                else -> SpanFactory.instance.textAppearance(f.andes_font_regular, context)
            }
            // Color.parseColor throws IllegalArgumentException on an unknown format, for example
            // "blue-ish", and this happens before anything is appended.
            val color = Color.parseColor(style.color)
            // The font, color, size and click spans are all passed to a single appendWithSpans
            // call, so they apply to the same appended text.
            spanner.appendWithSpans(text,
                font,
                SpanFactory.instance.color(color),
                SpanFactory.instance.absoluteSize(style.size),
                SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 7)))
        }
    }
}
