package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {
    /**
     * Fuji Icon Image, to render an icon.
     *
     * @param [icon] the name of the icon to render.
     */
    @Deprecated(
        "This is deprecated. Use AndesIcon from AndesX Design System.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Each subclass fixes its own icon name, so callers pick an icon by type rather than by
     * passing a string.
     */
    sealed class Icon(
        icon: String,
    ) : FujiImageSource() {
        /**
         * Instantiates the Fuji share icon.
         *
         * @param [size] the size to apply.
         * @param [placeholder] the placeholder to render while loading the image.
         * @param [onSuccess] the callback to execute on successfully image loaded.
         * @param [onLoading] the callback to execute while loading the image.
         * @param [onError] the callback to execute on error loading the image.
         */
        @Deprecated(
            "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * As a data class, equality includes the callbacks, and these compare by reference, so
         * instances holding distinct lambda objects are unequal even when everything else matches.
         */
        data class Share(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            icon = "share",
        )

        /**
         * Instantiates the Fuji shop icon.
         *
         * @param [size] the size to apply.
         * @param [placeholder] the placeholder to render while loading the image.
         * @param [onSuccess] the callback to execute on successfully image loaded.
         * @param [onLoading] the callback to execute while loading the image.
         * @param [onError] the callback to execute on error loading the image.
         */
        @Deprecated(
            "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Takes the same defaults as Share; only the icon name differs.
         */
        data class Shop(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            icon = "shop",
        )

        /**
         * Instantiates the Fuji settings icon.
         *
         * @param [size] the size to apply.
         * @param [placeholder] the placeholder to render while loading the image.
         * @param [onSuccess] the callback to execute on successfully image loaded.
         * @param [onLoading] the callback to execute while loading the image.
         * @param [onError] the callback to execute on error loading the image.
         */
        @Deprecated(
            "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Each instance built with the defaults gets its own Color placeholder object.
         */
        data class Settings(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            icon = "settings",
        )
    }
}
