/*
 * Accepts or rejects each edit by checking the text the field would hold afterwards against a
 * digit-count pattern.
 */
package com.quanerex.android.instore.view.moneyamounteditcomponent.ui

import android.text.InputFilter
import android.text.Spanned
import com.quanerex.android.instore.view.moneyamounteditcomponent.normalizer.DecimalSeparatorNormalizer

/**
 * A text filter that only accepts numbers
 */
internal class DecimalInputFilter(integerDigits: Int, decimalDigits: Int) : InputFilter {

    private val separatorNormalizer = DecimalSeparatorNormalizer()
    private val validator = DecimalPatternValidator(integerDigits, decimalDigits)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // The incoming text is inserted at the edit position and commas become dots, so the
        // validator only has to know the dot.
        val resultingTxt = StringBuilder(dest)
            .insert(dstart, source, 0, source.length)
            .toString()
            .let { separatorNormalizer.normalize(it) }

        // Under the InputFilter contract, null keeps the edit as typed and an empty string drops
        // it.
        return if (validator.isValid(resultingTxt)) null else ""
    }
}
