package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Represents the source of an image in a Fuji UI component.
 *
 * This sealed class defines different types of image sources that can be used with Fuji components,
 * including icons and illustrations. These types are deprecated in favor of AndesX Design System components.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * Represents an icon image source for Fuji components.
     *
     * @property name The name of the icon.
     * @property size The size of the icon.
     * @property placeholder The placeholder to show while the icon is loading.
     * @property onSuccess Callback triggered when the icon loads successfully.
     * @property onLoading Callback triggered while the icon is loading.
     * @property onError Callback triggered if there is an error loading the icon.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        val name: String
    ) : FujiImageSource() {

        /**
         * Abstract so that each data class subclass declares size, placeholder and the callbacks
         * in its own primary constructor. That makes them part of its equals, hashCode and copy,
         * while name is a constant fixed by the subclass and cannot be changed through copy.
         */
        abstract val size: FujiIconSize
        /**
         * Nullable, but every subclass defaults it to FujiImagePlaceholder.Color(), so it is null
         * only when a caller passes null.
         */
        abstract val placeholder: FujiImagePlaceholder?
        abstract val onSuccess: (() -> Unit)?
        abstract val onLoading: (() -> Unit)?
        abstract val onError: (() -> Unit)?

        /**
         * Represents the MercadoPlay icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MercadoPlay(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            "mercado-play"
        )

        /**
         * Represents the Metrics icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Metrics(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            "metrics"
        )

        /**
         * Represents the MobilePhone icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MobilePhone(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            "mobile-phone"
        )

    }

    /**
     * Represents an illustration image source for Fuji components.
     *
     * @property name The name of the illustration.
     * @property size The size of the illustration.
     * @property placeholder The placeholder to show while the illustration is loading.
     * @property onSuccess Callback triggered when the illustration loads successfully.
     * @property onLoading Callback triggered while the illustration is loading.
     * @property onError Callback triggered if there is an error loading the illustration.
     */
    @Deprecated("This is deprecated. Use AndesVisuals from AndesX Design System.")
    @Immutable
    sealed class Illustration(
        val name: String
    ) : FujiImageSource() {

        /**
         * Same split as Icon: each data class declares size, placeholder and the callbacks so they
         * take part in its equals and copy, and passes a constant name to this constructor.
         * Lambdas compare by reference in those equals checks, so two instances built with
         * separately created callbacks are unequal even if the callbacks do the same thing.
         */
        abstract val size: FujiIllustrationSize
        /**
         * Nullable, but Mercadolibre defaults it to FujiImagePlaceholder.Color() and its size to
         * LARGE.
         */
        abstract val placeholder: FujiImagePlaceholder?
        abstract val onSuccess: (() -> Unit)?
        abstract val onLoading: (() -> Unit)?
        abstract val onError: (() -> Unit)?

        /**
         * Represents the Mercadolibre illustration.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX visuals.")
        @Immutable
        data class Mercadolibre(
            override val size: FujiIllustrationSize = FujiIllustrationSize.LARGE,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Illustration(
            "mercadolibre"
        )

    }

}
