/*
 * Text style sizes, parsed from JSON by FontSizeDeserializer, where invoke maps each size to the
 * matching AndesTextViewStyle.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

@JsonAdapter(FontSizeDeserializer::class)
enum class FontSize {
    BODYXS, BODYS, BODYM, BODYL;

    /**
     * The when covers every constant, so a new size needs a branch here to compile.
     */
    fun invoke(): AndesTextViewStyle = when(this) {
        BODYXS -> AndesTextViewStyle.BodyXS
        BODYS -> AndesTextViewStyle.BodyS
        BODYM -> AndesTextViewStyle.BodyM
        BODYL -> AndesTextViewStyle.BodyL
    }
}
