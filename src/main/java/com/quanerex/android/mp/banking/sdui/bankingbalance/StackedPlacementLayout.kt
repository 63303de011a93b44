/*
 * Places measured children in one column at x 0, with the child at index i at spacing times i plus
 * an animated offset. Branch 0 reads that offset through BankingBalanceRow, and any other branch
 * reads it through MultiBalanceCard, both from the same offset state.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import com.quanerex.android.mp.banking.sdui.multibalance.MultiBalanceCard

/**
 * Layout placement lambda: stacks the placeables vertically, [spacing] apart,
 * shifted by the animated offset; [branch] selects whose offset is read.
 */
class StackedPlacementLayout(
    @JvmField val placeables: ArrayList<Placeable>,
    @JvmField val spacing: Int,
    @JvmField val offsetState: State<Int>,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val placementScope = p1 as Placeable.PlacementScope
        when (branch) {
            0 -> {
                with(placementScope) {
                    // With spacing 40 and an offset of 10, the placeable at index 2 lands at y 90.
                    // The offset helper is called again for every item, and placeRelative mirrors
                    // x in right-to-left layouts.
                    placeables.forEachIndexed { index, placeable ->
                        placeable.placeRelative(0, spacing * index + BankingBalanceRow.animatedSubtitleTextOffset(offsetState))
                    }
                }
            }
            else -> {
                with(placementScope) {
                    placeables.forEachIndexed { index, placeable ->
                        placeable.placeRelative(0, spacing * index + MultiBalanceCard.animatedMoneyRateItemsOffset(offsetState))
                    }
                }
            }
        }
        return Unit
    }
}
