/*
 * Defines a closed set of Compose image sources, where each icon variant is a data class that
 * fixes its icon name through the Icon constructor and carries its own size, placeholder and load
 * callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon : FujiImageSource() {

        /**
         * Data class equality compares the callback lambdas by reference, so a fresh lambda on
         * each composition makes the sources unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CardsFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "cards-fill")

        /**
         * Only the name passed to Icon sets this variant apart from CardsFill; its defaults match.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CardPaymentProtection(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "card-payment-protection")

        /**
         * Adding a variant follows this pattern of overriding every property and passing a fixed
         * name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CardSpecialRates(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "card-special-rates")
    }
}
