/*
 * Text colour choices, parsed from JSON by ColorStyleDeserializer, where invoke maps each choice
 * to its AndesTextViewColor.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.color.AndesTextViewColor

@JsonAdapter(ColorStyleDeserializer::class)
enum class ColorStyle {
    PRIMARY, SECONDARY, DISABLED, CAUTION, POSITIVE, NEGATIVE;

    /**
     * The when covers every constant, so adding a constant without a branch here stops
     * compilation.
     */
    fun invoke(): AndesTextViewColor = when (this) {
        PRIMARY -> AndesTextViewColor.Primary
        SECONDARY -> AndesTextViewColor.Secondary
        DISABLED -> AndesTextViewColor.Disabled
        CAUTION -> AndesTextViewColor.Caution
        POSITIVE -> AndesTextViewColor.Positive
        NEGATIVE -> AndesTextViewColor.Negative
    }
}
