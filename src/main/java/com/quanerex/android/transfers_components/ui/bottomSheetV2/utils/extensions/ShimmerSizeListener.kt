/*
 * Writes each reported layout size into the shared sizeState, which ShimmerEffectModifier reads to
 * size its gradient and its sweep range.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.p
import kotlin.jvm.internal.Lambda

internal class ShimmerSizeListener(
    private val sizeState: MutableState<p>,
) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        sizeState.value = p.a(it.f())
    }
}
