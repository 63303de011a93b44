/*
 * Describes an image to show as a sealed hierarchy whose leaves are fixed icons. Each icon carries
 * a size, an optional placeholder and optional callbacks for the success, loading and error
 * states. Because the hierarchy is sealed, a `when` over it can cover every case.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Tells Compose that instances do not change after construction, so it may skip recomposition when
 * an equal source is passed again.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {
    /**
     * Null means no placeholder; each icon below defaults this to a new
     * FujiImagePlaceholder.Color().
     */
    abstract val placeholder: FujiImagePlaceholder?
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        name: String
    ) : FujiImageSource() {
        // Each icon defaults this to defaultIconSize.
        abstract val size: FujiIconSize

        // The generated equals compares the callbacks by reference, so two Fraud values built with
        // separate lambda instances are unequal even when their sizes match.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Fraud(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("fraud")

        // Same fields and defaults as Fraud; only the name passed to Icon differs.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Gas(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("gas")

        // Same fields and defaults as Gas; only the name passed to Icon differs.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class GasKitchen(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("gas-kitchen")
    }
}
