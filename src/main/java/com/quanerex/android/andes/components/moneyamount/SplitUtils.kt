/*
 * Splits amount strings around a separator character.
 */
package com.quanerex.android.andes.components.moneyamount

import java.util.concurrent.ConcurrentHashMap

object SplitUtils {
    private val cache = ConcurrentHashMap<String, Pair<String, String?>>()

    /**
     * Splits at the first match and drops the separator: "1,2,3" on ',' gives ("1", "2,3"). With
     * no match the whole text comes back with an empty second part.
     */
    internal fun splitOnFirst(amount: String, char: Char): Pair<String, String> {
        val index = amount.indexOf(char, startIndex = 0)

        return if (index != -1) {
            Pair(
                first = amount.substring(startIndex = 0, endIndex = index),
                second = amount.substring(startIndex = index + 1)
            )
        } else {
            Pair(amount, "")
        }
    }
}
