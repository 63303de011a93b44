/*
 * Appends the text with a single font-appearance span chosen from the style's boldStyle, when
 * text, style and boldStyle are all non-null; otherwise nothing is appended. Link and listener are
 * ignored, and context is used to resolve the appearance.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.andesui.AndesFontIds
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

internal class FontWeightFactory : TextFactory {

    override fun createText(
        spanner: CustomSpannableBuilder,
        text: String?,
        link: String?,
        style: TextStyle?,
        listener: TextClickListener?,
        context: Context) {

        text?.run {
            style?.run {
                this.boldStyle?.run {
                    // Inside this run block, this is the boldStyle string. An exact "semibold" or
                    // "bold" maps to the AndesFontIds semibold font, and any other value maps to
                    // the regular font.
                    val spanFontFamily = when (this) {
                        "semibold", "bold" -> SpanFactory.textAppearance(AndesFontIds.andes_font_semibold, context)
                        else -> SpanFactory.textAppearance(AndesFontIds.andes_font_regular, context)
                    }
                    spanner.appendWithSpans(text, spanFontFamily)
                }
            }
        }
    }
}
