/*
 * Models image sources as a sealed hierarchy in which each icon source is a data class that passes
 * one fixed key string up to Icon and carries a size, an optional placeholder and optional load
 * callbacks. Being sealed, a when over these types can cover every case without an else branch.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * Image sources for icons, each identified by its icon key.
     */
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        val key: String
    ) : FujiImageSource() {

        /**
         * Key more-stroke; by default it has a Color placeholder and no callbacks, and because
         * data class equality compares the lambdas, instances built with separately created
         * callbacks are unequal.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MoreStroke(
            override val size: FujiIconSize = defaultIconSize,
            final override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            final override val onSuccess: (() -> Unit)? = null,
            final override val onLoading: (() -> Unit)? = null,
            final override val onError: (() -> Unit)? = null
        ) : Icon(
            key = "more-stroke"
        )

        /**
         * Same defaults as MoreStroke, with key mp-card.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MpCard(
            override val size: FujiIconSize = defaultIconSize,
            final override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            final override val onSuccess: (() -> Unit)? = null,
            final override val onLoading: (() -> Unit)? = null,
            final override val onError: (() -> Unit)? = null
        ) : Icon(
            key = "mp-card"
        )

        /**
         * Same defaults as MoreStroke, with key my-inquiries.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MyInquiries(
            override val size: FujiIconSize = defaultIconSize,
            final override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            final override val onSuccess: (() -> Unit)? = null,
            final override val onLoading: (() -> Unit)? = null,
            final override val onError: (() -> Unit)? = null
        ) : Icon(
            key = "my-inquiries"
        )
    }
}
