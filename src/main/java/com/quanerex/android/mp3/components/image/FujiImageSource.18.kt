/*
 * Describes which image to show as a closed, immutable hierarchy: each Icon subtype fixes an alias
 * string and carries a size, an optional placeholder and optional success, loading and error
 * callbacks. Because the classes are sealed, a `when` over FujiImageSource or Icon can cover every
 * case without an else branch.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * The alias comes in only through the constructor, so each subtype fixes it and callers cannot
     * change it.
     */
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        open val alias: String
    ) : FujiImageSource() {
        /**
         * Data-class equality covers all five fields, and lambdas compare by reference, so two
         * Crypto values with separate callback instances are unequal.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Crypto(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(alias = "crypto")

        /**
         * Same fields and defaults as Crypto; only the alias "credit-score" differs.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CreditScore(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(alias = "credit-score")

        /**
         * Same shape again, with the alias "credit-pix".
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CreditPix(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(alias = "credit-pix")
    }
}
