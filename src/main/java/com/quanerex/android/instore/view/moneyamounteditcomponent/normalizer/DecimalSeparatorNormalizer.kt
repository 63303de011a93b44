/*
 * Turns every comma into a dot and keeps dots, so "1,5" and "1.5" both become "1.5".
 */
package com.quanerex.android.instore.view.moneyamounteditcomponent.normalizer

import com.quanerex.android.instore.commons.normalizer.Normalizer2

internal class DecimalSeparatorNormalizer : Normalizer2 {
    override fun normalize(input: String): String = input.replace(Regex("[,.]"), ".")
}
