/*
 * A placement callback that puts one Placeable at y 0. Its x is twice the offset when mode is 0
 * and the offset for any other mode, and placeRelative mirrors x in right-to-left layouts.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import androidx.compose.ui.layout.Placeable

class PlacementLayoutBlock(
    private val placeable: Placeable,
    private val offset: Int,
    private val mode: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (mode) {
                0 -> placeable.placeRelative(2 * offset, 0)
                1 -> placeable.placeRelative(offset, 0)
                else -> placeable.placeRelative(offset, 0)
            }
        }
    }
}
