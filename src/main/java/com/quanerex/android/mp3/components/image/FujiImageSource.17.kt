/*
 * Models image sources for Compose as a closed, immutable hierarchy, where each icon variant is a
 * data class that binds one fixed asset name through the Icon constructor and carries a size, an
 * optional placeholder and optional success, loading and error callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Sealed lets a when over these sources be exhaustive, and Immutable lets Compose skip
 * recomposition when an equal source is passed again.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    // Each icon variant passes its asset name to this constructor.
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(name: String) : FujiImageSource() {

        /**
         * Equality compares all five properties, with lambdas compared by reference, so two
         * instances given fresh lambdas are not equal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CorporateBenefits(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("corporate-benefits")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Credit(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("credit")

        /**
         * copy() can change only the five properties; the asset name "credit-management" stays
         * fixed by the supertype call.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CreditManagement(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("credit-management")
    }
}
