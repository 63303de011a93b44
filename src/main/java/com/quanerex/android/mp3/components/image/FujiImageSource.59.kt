/*
 * Models image sources as a closed hierarchy: a sealed root, a sealed Icon branch, and data
 * classes that each pass a fixed string key to Icon's constructor and carry a size, a placeholder
 * and three optional load callbacks. Because both levels are sealed, a when over them can be
 * exhaustive.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * WARNING level lets callers still compile, with a warning at each use.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System.",
    level = DeprecationLevel.WARNING
)
/**
 * Compose may skip recomposition when instances are equal; the lambda fields compare by reference,
 * so a fresh lambda each composition makes otherwise identical sources unequal.
 */
@Immutable
sealed class FujiImageSource {

    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System.",
        level = DeprecationLevel.WARNING
    )
    sealed class Icon : FujiImageSource() {
        @Deprecated(
            "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * By default the placeholder is a default-built Color and no callbacks are set; null
         * placeholder may be passed explicitly.
         */
        data class SuggestedAmount(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("suggested-amount")

        @Deprecated(
            "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Same fields and defaults as SuggestedAmount; only the key differs.
         */
        data class SuggestedAmountBankSlip(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("suggested-amount-bank-slip")

        @Deprecated(
            "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Same fields and defaults as SuggestedAmount; only the key differs.
         */
        data class Supermarket(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("supermarket")
    }
}
