/*
 * Appends the text with a font-appearance span and a color span, but only when text, style, color
 * and boldStyle are all non-null; if any is missing, nothing is appended. Link and listener are
 * ignored, and context is used only to resolve the text appearance.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import android.graphics.Color
import com.quanerex.android.andesui.AndesFontIds
import com.quanerex.android.wallet.home.sections.WalletHomeStyles
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

internal class ColorFontWeightFactory : TextFactory {

    override fun createText(
        spanner: CustomSpannableBuilder,
        text: String?,
        link: String?,
        style: TextStyle?,
        listener: TextClickListener?,
        context: Context
    ) {
        text?.run {
            style?.run {
                if (this.color != null && this.boldStyle != null) {
                    // "semibold" and "bold" select the WalletHomeStyles semibold appearance, and
                    // every other value falls back to the regular font, including differently
                    // cased ones such as "Bold".
                    val spanFontFamily = when (this.boldStyle) {
                        "semibold", "bold" -> SpanFactory.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                        else -> SpanFactory.textAppearance(AndesFontIds.andes_font_regular, context)
                    }
                    // A malformed color throws IllegalArgumentException from parseColor before
                    // anything is appended.
                    val spanColor = Color.parseColor(this.color)
                    spanner.appendWithSpans(text, spanFontFamily, SpanFactory.color(spanColor))
                }
            }
        }
    }
}
