package com.quanerex.android.mp_search.search.sections.actions.ui

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0

@Suppress("NOTHING_TO_INLINE")
internal class ActionSkeletonLambda(
    private val changed: Int
) : Function2<k, Int, Unit> {
    override fun invoke(
        composer: k,
        invokeFlags: Int
    ) {
        // Sets bit 0 of changed before passing it on; invokeFlags is not used.
        ActionSkeleton(
            composer,
            b0.t(changed or 0b0001)
        )
    }
}
