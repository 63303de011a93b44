/*
 * Converts the amount field's entry kind into the library's entry type: CURRENCY becomes MONEY and
 * PERCENTAGE stays PERCENTAGE, through an exhaustive when with no fallback.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.amountfield.entrytype.AndesAmountFieldEntryType

enum class AndesAmountFieldType {
    CURRENCY,
    PERCENTAGE;

    fun getFormat(): AndesAmountFieldEntryType = when (this) {
        CURRENCY -> AndesAmountFieldEntryType.MONEY
        PERCENTAGE -> AndesAmountFieldEntryType.PERCENTAGE
    }

    companion object
}
