/*
 * Models icon image sources as a sealed hierarchy, so a `when` over FujiImageSource can cover
 * every case. Each icon is a data class that overrides size, placeholder and three nullable load
 * callbacks, and passes a fixed string id to Icon.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Immutable promises Compose that instances never change after construction.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * id is a plain constructor parameter, not a property, so it cannot be read back from an
     * instance.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(id: String) : FujiImageSource() {

        /**
         * Data class equality compares the callback lambdas too, so two otherwise equal values
         * with separately created lambdas are not equal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Print(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            id = "print"
        )
    
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class QR(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            id = "qr"
        )
    
        /**
         * Differs from Print and QR only in its id.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Privacy(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            id = "privacy"
        )
    }
}
