/*
 * Prefixes a zero when the input starts with a dot, so ".5" becomes "0.5"; empty input comes back
 * unchanged.
 */
package com.quanerex.android.instore.view.moneyamounteditcomponent.normalizer

import com.quanerex.android.instore.commons.normalizer.Normalizer2

internal class LeadingDotNormalizer : Normalizer2 {

    override fun normalize(input: String): String {
        val dotIfFirst = input.firstOrNull()?.let {
            if (it == '.') "0$input" else input
        }

        return dotIfFirst ?: input
    }
}
