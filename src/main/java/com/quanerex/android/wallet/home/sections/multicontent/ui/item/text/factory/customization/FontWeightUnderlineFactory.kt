/*
 * Appends the text with a font-appearance span and an underline span when text and style are
 * present, underlined equals "simple_underline" and boldStyle is non-null; otherwise nothing is
 * appended. Link and listener are ignored, and context only resolves the appearance.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.andesui.AndesFontIds
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanDescriptor
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.SpanFactory

class FontWeightUnderlineFactory : TextFactory {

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
                if (this.underlined == "simple_underline") {
                    // Assigned once inside the run block below, which Kotlin permits because run
                    // is declared to call its block exactly once.
                    val spanFontFamily: SpanDescriptor
                    // A null boldStyle skips the append entirely, so an underline-only style
                    // produces no text here.
                    this.boldStyle?.run {
                        spanFontFamily = when (this) {
                            "semibold", "bold" -> SpanFactory.textAppearance(AndesFontIds.andes_font_semibold, context)
                            else -> SpanFactory.textAppearance(AndesFontIds.andes_font_regular, context)
                        }
                        spanner.appendWithSpans(text, spanFontFamily, SpanFactory.underline())
                    }
                }
            }
        }
    }
}
