/*
 * Orders card patterns by cardNumberLength through compareValues, so sorting puts shorter numbers
 * first and equal lengths compare as 0.
 */
package com.quanerex.android.cardform.restyle.viewmodel

import com.quanerex.android.cardform.data.model.response.CardPattern

class CardPatternLengthComparator : Comparator<CardPattern> {
    override fun compare(o1: CardPattern, o2: CardPattern): Int {
        val o1Value = o1.cardNumberLength
        val o2Value = o2.cardNumberLength
        return compareValues(o1Value, o2Value)
    }
}
