/*
 * Models header levels as a sealed type. updateProgress returns a value carrying the scroll
 * progress, but only L1 stores it.
 */
package com.quanerex.android.mp3.components.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

@Deprecated(
    "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    level = DeprecationLevel.WARNING,
)
@Immutable
sealed class FujiHeaderHierarchy {
    internal abstract fun updateProgress(progress: Float): FujiHeaderHierarchy

    data object L0 : FujiHeaderHierarchy() {
        /**
         * L0 ignores progress and always returns the same object.
         */
        override fun updateProgress(progress: Float) = this
    }

    @Deprecated(
        "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
        level = DeprecationLevel.WARNING,
    )
    data class L1 internal constructor(
        internal val scrollProgress: Float,
        internal val leftAction: FujiHeaderAction,
    ) : FujiHeaderHierarchy() {
        /**
         * A new L1 starts at progress 0, so it begins expanded.
         */
        constructor(
            leftAction: FujiHeaderAction,
        ) : this(
            scrollProgress = 0f,
            leftAction = leftAction,
        )

        /**
         * Computed once per instance. For example, 0.05 gives expanded and 0.1 does not.
         */
        internal val expanded = scrollProgress < 0.1f

        /**
         * Returns a new copy, so expanded is recomputed from the new progress.
         */
        override fun updateProgress(progress: Float) = copy(scrollProgress = progress)

        companion object {
            @Composable
            fun default() = L1(FujiHeaderAction.back())
        }
    }
}
