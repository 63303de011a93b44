/*
 * Counts the methods present in only one of the two lists, per occurrence, so duplicates count
 * again. Example: [A, B] vs [B, C] gives 2.
 */
package com.mercadopago.android.isp.point.readers.newland.app.commons.utils

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ReadingMethods
import java.util.LinkedList

fun countDifferences(initialMethods: List<ReadingMethods>?, readerMethods: LinkedList<ReadingMethods>): Int {
    var differencesCount = 0

    initialMethods?.forEach { method ->
        if (!readerMethods.contains(method)) {
            differencesCount++
        }
    }

    readerMethods.forEach { method ->
        if (initialMethods?.contains(method) != true) {
            differencesCount++
        }
    }

    return differencesCount
}
