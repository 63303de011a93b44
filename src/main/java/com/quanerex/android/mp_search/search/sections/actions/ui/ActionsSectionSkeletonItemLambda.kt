/*
 * Supplies one shared, stateless item body for a lazy list, and that body draws an action
 * skeleton.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p

@Suppress("NOTHING_TO_INLINE")
internal object ActionsSectionSkeletonItemLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Scope and index are ignored, so every item is identical. The body runs unless the masked
     * changed bits equal 128 and the composer is skipping.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Skips the body while the composer reports nothing to recompose
        if ((changed and 0x281) == 128) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        p.a

        ActionSkeleton(
            composer,
            0
        )
    }
}
