/*
 * Appends the text with font-appearance, color and absolute-size spans, but only when text, style,
 * color, boldStyle and size are all non-null. A style missing any one of these appends nothing
 * rather than partial styling. Link and listener are ignored.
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

internal class ColorFontWeightSizeFactory : TextFactory {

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
                if (this.color != null && this.boldStyle != null && this.size != null) {
                    // Only an exact "semibold" or "bold" selects the WalletHomeStyles semibold
                    // appearance; any other weight renders regular.
                    val spanFontFamily = when (this.boldStyle) {
                        "semibold", "bold" -> SpanFactory.textAppearance(WalletHomeStyles.wallet_home_andes_semibold, context)
                        else -> SpanFactory.textAppearance(AndesFontIds.andes_font_regular, context)
                    }
                    val spanColor = Color.parseColor(this.color)
                    // size is passed to SpanFactory.absoluteSize unchanged after the null check. A
                    // malformed color throws from parseColor on the line above, so no spans are
                    // appended in that case.
                    spanner.appendWithSpans(text, spanFontFamily, SpanFactory.color(spanColor), SpanFactory.absoluteSize(this.size))
                }
            }
        }
    }
}
