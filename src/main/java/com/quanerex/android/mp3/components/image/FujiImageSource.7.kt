/*
 * Deprecated, immutable icon sources form a closed hierarchy, each a data class that passes a
 * fixed string id to Icon and carries a size, an optional placeholder and three optional load
 * callbacks. Being data classes, instances with equal fields compare equal, though lambda
 * callbacks usually compare by reference. @Immutable tells Compose these values never change after
 * construction.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

// Nested Icon sources BankSlip, Benefits and Bill, with their size, placeholder and load callbacks.
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
public sealed class FujiImageSource {

    /**
     * Sealed, so a when over Icon can cover every subtype exhaustively.
     */
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(id: String): FujiImageSource() {

        /**
         * Passes "bank-slip" as its id; with no arguments it uses defaultIconSize, a new Color
         * placeholder and no callbacks.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class BankSlip(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ): Icon("bank-slip")

        /**
         * Same defaults as BankSlip, with id "benefits".
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Benefits(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ): Icon("benefits")

        /**
         * Same defaults as BankSlip, with id "bill".
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Bill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ): Icon("bill")

    }
}
