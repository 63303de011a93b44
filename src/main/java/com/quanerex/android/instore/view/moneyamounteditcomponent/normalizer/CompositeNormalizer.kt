/*
 * Runs one input through a fixed chain of normalizers, each working on the previous one's output.
 */
package com.quanerex.android.instore.view.moneyamounteditcomponent.normalizer

import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import com.quanerex.android.instore.commons.normalizer.Normalizer2

internal class CompositeNormalizer(currency: Currency) : Normalizer2 {

    private val normalizers: List<Normalizer2>

    init {
        // Order matters: zero stripping turns "00,5" into ",5", the comma becomes a dot, and the
        // leading-dot step restores "0.5".
        normalizers = listOf(
            LeadingZerosNormalizer(),
            DecimalSeparatorNormalizer(),
            LeadingDotNormalizer(),
            SingleDecimalPointNormalizer(currency)
        )
    }

    override fun normalize(input: String): String {
        var value = input

        normalizers.forEach { normalizer ->
            value = normalizer.normalize(value)
        }

        return value
    }
}
