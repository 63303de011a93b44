package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Sealed class for image types.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /** Callback on successful load. */
    abstract val onSuccess: (() -> Unit)?

    /** Callback while loading. */
    abstract val onLoading: (() -> Unit)?

    /** Callback on error. */
    abstract val onError: (() -> Unit)?

    /**
     * A meli icon image source.
     *
     * @param name The meli icon name.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        val name: String
    ) : FujiImageSource() {

        /** The size of the icon. */
        abstract val size: FujiIconSize

        /** Custom placeholder while image is loading. */
        abstract val placeholder: FujiImagePlaceholder?

        /**
         * Meli icon: cards-stroke.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CardsStroke(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : FujiImageSource.Icon(
            name = "cards-stroke"
        )

        /**
         * Meli icon: cash-register.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CashRegister(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : FujiImageSource.Icon(
            name = "cash-register"
        )

        /**
         * Meli icon: charge.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Charge(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : FujiImageSource.Icon(
            name = "charge"
        )
    }
}
