/*
 * Appends one fragment as a clickable link whose only styling is a weight chosen from
 * style.boldStyle. Color and size in the style are ignored, and no color is parsed, so this style
 * cannot fail on a malformed color string. Text, link, style, boldStyle and listener must be
 * non-null; otherwise nothing is appended.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.andesui.f
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class FontWeightLinkStyle : TextFactory {
    override fun createText(spanner: CustomSpannableBuilder,
                            text: String?,
                            link: String?,
                            style: TextStyle?,
                            listener: TextClickListener?,
                            context: Context) {

        if(text != null && link != null && style != null && style.boldStyle != null && listener != null) {
            // Both "semibold" and "bold" map to f.andes_font_semibold here, not to the
            // WalletHomeStyles appearance used by the color-aware weight styles. Any other value,
            // such as "normal", takes the else branch with f.andes_font_regular.
            val font = when(style.boldStyle) {
                "semibold" -> SpanFactory.instance.textAppearance(f.andes_font_semibold, context)
                "bold" -> SpanFactory.instance.textAppearance(f.andes_font_semibold, context)
                else -> SpanFactory.instance.textAppearance(f.andes_font_regular, context)
            }
            spanner.appendWithSpans(text, font, SpanFactory.instance.clickable(TextLinkClickListener(listener, link, 0)))
        }
    }
}
