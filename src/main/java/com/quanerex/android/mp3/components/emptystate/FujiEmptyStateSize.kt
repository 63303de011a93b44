package com.quanerex.android.mp3.components.emptystate

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
sealed class FujiEmptyStateSize {
    /**
     * Each size fixes its illustration ratio as a constant. For Card it does not depend on the
     * type.
     */
    abstract val imageAspectRatio: Float

    /**
     * A 'Card' empty state.
     *
     * @property type the [CardType] available.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    data class Card(
        val type: CardType,
    ) : FujiEmptyStateSize() {
        /**
         * 140 / 64 = 2.1875.
         */
        override val imageAspectRatio = 140f / 64f
    }

    /** A 'FullScreen' empty state. */
    data object FullScreen : FujiEmptyStateSize() {
        /**
         * 287 / 112 = 2.5625.
         */
        override val imageAspectRatio = 287f / 112f
    }
}
