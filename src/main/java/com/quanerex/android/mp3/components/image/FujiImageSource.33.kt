/*
 * Models image sources as a closed hierarchy in which every source carries optional success,
 * loading and error callbacks, and icon sources add a size, an optional placeholder and a name
 * string passed to the Icon constructor. Each concrete icon is a data class whose defaults give
 * defaultIconSize, a Color placeholder and no callbacks, so callers override only what they need.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {
    /**
     * These are function types, so data-class equality compares them by reference, and two icons
     * with different lambda instances are unequal.
     */
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(val name: String) : FujiImageSource() {
        abstract val size: FujiIconSize
        // Nullable here, though every subclass shown defaults it to FujiImagePlaceholder.Color()
        // rather than null.
        abstract val placeholder: FujiImagePlaceholder?

        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class InvestmentsLetters(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("investments-letters")

        // The name is fixed by each subclass and not a constructor parameter, so equals, hashCode
        // and copy ignore it.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class LifeInsurance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("life-insurance")

        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Limit(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("limit")

    }
}
