/*
 * Picks, from a list of scan results, the one whose value string is longest, returning null for an
 * empty list.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import com.quanerex.android.scanner.base.ui.DataResult

/**
 * Selects the longest result from a list of DataResults
 */
internal class LongestResultSelector : ResultConverter {
    override fun convert(dataResultSet: ArrayList<DataResult>): DataResult? {
        if (dataResultSet.isEmpty()) {
            return null
        }
        var result = dataResultSet.first()
        dataResultSet.forEach {
            // The strict comparison keeps the earliest entry on ties, so for values "12", "34",
            // "5" the result is "12".
            if (it.value.length > result.value.length) {
                result = it
            }
        }
        return result
    }
}
