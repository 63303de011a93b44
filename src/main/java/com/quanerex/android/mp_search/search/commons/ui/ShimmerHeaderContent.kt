/*
 * Re-invokes ShimmerHeader with only the captured changed flags, with bit 0 set before
 * updateChangedFlags; the invoke parameter is unused.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ShimmerHeaderContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        ShimmerHeader(composer, updateChangedFlags(this.changed or 1))
    }
}
