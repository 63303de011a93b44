/*
 * Narrows scan results to those sharing the maximum value length, counts them through
 * DataResultGrouping, and returns the first candidate whose value equals the top-counted key.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import com.quanerex.android.scanner.base.ui.DataResult

/**
 * Selects the most common result among the longest DataResults of a list
 */
internal class MostCommonResultSelector : ResultConverter {
    override fun convert(dataResultSet: ArrayList<DataResult>): DataResult? {
        if (dataResultSet.isEmpty()) {
            return null
        }

        val result = dataResultSet.maxByOrNull { it.value.length }
        // The list is non-empty here, so length is never null in practice.
        val length = result?.value?.length
        val sameLengthResults = dataResultSet.filter { it.value.length == length }
        val dataResultSetGroup = DataResultGrouping(sameLengthResults)
        // eachCount yields a count per key; maxByOrNull takes the entry with the highest count,
        // the first one on ties.
        val greatestElementValue = dataResultSetGroup.eachCount().maxByOrNull { it.value }?.key
        return sameLengthResults.firstOrNull { it.value == greatestElementValue }
    }
}
