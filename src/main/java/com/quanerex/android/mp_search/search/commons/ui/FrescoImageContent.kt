/*
 * Holds a FrescoImage call's arguments and replays it when invoked with a Composer, so the image
 * composes again with the same source, description and error asset.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

internal class FrescoImageContent(
    val source: String,
    val modifier: Modifier,
    val contentDescription: String,
    val onErrorAsset: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) {
        // The Int argument is unused; changedFlags with bit 0x1 set goes through
        // updateChangedFlags, and arguments follow FrescoImage's own order.
        FrescoImage(
            onErrorAsset,
            updateChangedFlags(changedFlags or 0x1),
            defaultFlags,
            c,
            modifier,
            source,
            contentDescription
        )
    }
}
