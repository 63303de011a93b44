/*
 * Describes images as a sealed hierarchy: the root carries three optional load-state callbacks,
 * Icon adds a size, an optional placeholder and a fixed asset name, and each concrete icon is a
 * data class that fills these with defaults. Because both levels are sealed, a when over
 * FujiImageSource or Icon can cover every case without an else branch.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated(level = DeprecationLevel.WARNING, message = "This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    // Deprecated sealed class: Use AndesIcon from AndesX Design System instead.
    // Each icon passes its asset name up to this class.
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This is deprecated. Use AndesIcon from AndesX Design System.",
    )
    sealed class Icon(
        val name: String,
    ) : FujiImageSource() {
        abstract val size: FujiIconSize
        // Nullable so a caller can pass null, while each icon here defaults it to a fresh
        // FujiImagePlaceholder.Color().
        abstract val placeholder: FujiImagePlaceholder?

        // Collaborators icon (deprecated)
        @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        // Data class equality includes the callbacks, so two instances built with different lambda
        // objects compare unequal even with the same size and placeholder.
        data class Collaborators(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("collaborators")

        // Connect Account icon (deprecated)
        @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        data class ConnectAccount(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("connect-account")

        // Connect Open Finance icon (deprecated)
        @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        data class ConnectOpenFinance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("connect-open-finance")
    }
}
