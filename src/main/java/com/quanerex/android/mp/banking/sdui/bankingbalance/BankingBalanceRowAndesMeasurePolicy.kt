/*
 * Measures every child with the incoming constraints and sizes itself to the largest child width
 * and height. It hands that height to a helper along with heightState, then builds placement from
 * the placeables, that height, offsetState and the constant 1.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.G0
import androidx.compose.runtime.b0
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Sizes the layout to the widest and tallest child and records that height in the given state.
class BankingBalanceRowAndesMeasurePolicy(private val heightState: b0, private val offsetState: G0) : MeasurePolicy {
    override fun MeasureScope.measure(measurable: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurable.map { it.measure(constraints) }
        // With no children, both the width and the height fall back to 0. For example, widths 40
        // and 120 give 120.
        val w1 = placeables.maxOfOrNull { it.width } ?: 0
        val contentHeight = placeables.maxOfOrNull { it.height } ?: 0
        BankingBalanceRowAndes.`AnimatedSubtitleText$lambda$99`(this@BankingBalanceRowAndesMeasurePolicy.heightState, contentHeight)
        return layout(
            w1,
            contentHeight,
            placementBlock = MeasuredLayoutContent(placeables, contentHeight, this@BankingBalanceRowAndesMeasurePolicy.offsetState, 1),
        )
    }
}
