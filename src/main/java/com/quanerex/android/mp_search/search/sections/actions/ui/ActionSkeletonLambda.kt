/*
 * Re-runs ActionSkeleton with the captured changed flags, bit 0 forced on through
 * updateChangedFlags. The invokeFlags argument is ignored.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

@Suppress("NOTHING_TO_INLINE")
internal class ActionSkeletonLambda(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        invokeFlags: Int
    ) {
        ActionSkeleton(
            composer,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
