package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.color.AndesTextViewColorCaution
import com.quanerex.android.andesui.textview.color.AndesTextViewColorDisabled
import com.quanerex.android.andesui.textview.color.AndesTextViewColorNegative
import com.quanerex.android.andesui.textview.color.AndesTextViewColorPositive
import com.quanerex.android.andesui.textview.color.AndesTextViewColorPrimary
import com.quanerex.android.andesui.textview.color.AndesTextViewColorSecondary

/**
 * Parsing goes through ColorStyleDeserializer, so matching ignores case and unknown names become
 * PRIMARY.
 */
@JsonAdapter(ColorStyleDeserializer::class)
enum class ColorStyle {
    PRIMARY, SECONDARY, DISABLED, CAUTION, POSITIVE, NEGATIVE;

    /**
     * Maps each style to its Andes text colour; adding a constant forces a new branch here.
     */
    fun invoke(): AndesTextViewColor = when (this) {
        PRIMARY -> AndesTextViewColorPrimary
        SECONDARY -> AndesTextViewColorSecondary
        DISABLED -> AndesTextViewColorDisabled
        CAUTION -> AndesTextViewColorCaution
        POSITIVE -> AndesTextViewColorPositive
        NEGATIVE -> AndesTextViewColorNegative
    }
}
