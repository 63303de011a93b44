/*
 * Models deprecated image sources as a sealed hierarchy, so a `when` over them can be exhaustive.
 * Each Icon subclass passes a fixed icon name up to Icon. Each also takes a size, an optional
 * placeholder that defaults to a color placeholder, and success, loading and error callbacks that
 * default to null.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Immutable tells Compose that an instance does not change after it is built; the data classes
 * below hold only val properties.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {

    /**
     * Icon image source identified by [iconName]
     */
    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System.",
    )
    /**
     * Each subclass passes its own fixed string here, so all instances of one subclass share the
     * name and differ only in size, placeholder or callbacks.
     */
    sealed class Icon(val iconName: String) : FujiImageSource() {

        /**
         * The callbacks are data-class properties, so two SpecialRates built with different lambda
         * instances compare unequal even when every other value matches.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SpecialRates(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            iconName = "special-rates",
        )

        /**
         * Has the same shape and defaults as SpecialRates; only the icon name differs.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SplitAll(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            iconName = "split-all",
        )

        /**
         * A new icon needs its own subclass like this one, because the subclasses of a sealed
         * class are limited to its package and module.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Statement(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            iconName = "statement",
        )
    }
}
