/*
 * Captures the modifier and flag values of one FaqsSkeleton call so that call can be repeated
 * later.
 */
package com.quanerex.android.mp_search.search.sections.faqs.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

// Restarts FaqsSkeleton with the captured arguments on recomposition.
internal class FaqsSkeletonComposable(private val modifier: Modifier, private val changed: Int, private val default: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0x1 is forced on before updateChangedFlags; the changed parameter of invoke is
        // ignored.
        FaqsSkeleton(modifier, composer, updateChangedFlags(this.changed or 0x00000001), default)
    }
}
