/*
 * A function object that calls CanvasAsyncImage again with the modifier, imageUrl and flags
 * captured when it was created.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CanvasAsyncImageLambda(
    private val modifier: Modifier?,
    private val imageUrl: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed is ignored. Bit 0 is set on the captured changedFlags before
        // updateChangedFlags, so 4 becomes 5, and defaultFlags passes unchanged.
        CanvasAsyncImage(modifier, imageUrl, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
