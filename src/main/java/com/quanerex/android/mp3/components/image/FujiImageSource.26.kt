/*
 * Models deprecated feedback icons as a closed set of immutable data classes under a sealed
 * image-source hierarchy, so a `when` over the variants can be exhaustive. Each variant fixes its
 * own identifier and carries a size, a placeholder and optional callbacks for success, loading and
 * error.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

// Deprecated feedback icon variants, each with a size, a placeholder and optional success,
// loading and error callbacks.
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {

    /**
     * The identifier is a plain constructor parameter rather than a property, so each variant sets
     * it only through the string it passes up.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(identifier: String) : FujiImageSource()
    {

        /**
         * Defaults give a color placeholder and no callbacks; data-class equality compares the
         * callbacks as lambda references.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackNeutral(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("feedback-neutral")

        /**
         * Same fields and defaults as the neutral variant, differing only in the identifier.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackNegative(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("feedback-negative")

        /**
         * Same fields and defaults again, with the positive identifier.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackPositive(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("feedback-positive")
    }
}
