/*
 * Strips leading zeros but never empties the string: "007" gives "7", "000" gives "0".
 */
package com.quanerex.android.instore.view.moneyamounteditcomponent.normalizer

import com.quanerex.android.instore.commons.normalizer.Normalizer2

internal class LeadingZerosNormalizer : Normalizer2 {
    override fun normalize(input: String): String = input.replaceFirst(Regex("^0+(?!$)"), "")
}
