/*
 * Re-invokes ShimmerBox with the captured modifier and changed flags, ignoring the changed
 * argument given to invoke.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ShimmerBoxContent(
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 of the captured flags before updateChangedFlags, so 0 becomes 1.
        ShimmerBox(modifier, composer, updateChangedFlags(this.changed or 1))
    }
}
