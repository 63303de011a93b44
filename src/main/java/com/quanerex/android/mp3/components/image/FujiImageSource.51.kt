/*
 * Models deprecated image sources as a closed hierarchy in which each icon is a data class that
 * passes a fixed string id to Icon and carries a size, an optional placeholder and optional load
 * callbacks. Because the hierarchy is sealed, a when over it can be exhaustive.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * Represents an iconography resource from the Fuji Design System.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(val id: String) : FujiImageSource() {

        /**
         * Every subclass below defaults this to defaultIconSize.
         */
        abstract val size: FujiIconSize
        /**
         * Subclasses default to a Color placeholder, and passing null opts out of a placeholder
         * entirely.
         */
        abstract val placeholder: FujiImagePlaceholder?
        abstract val onSuccess: (() -> Unit)?
        abstract val onLoading: (() -> Unit)?
        abstract val onError: (() -> Unit)?

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Representatives(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("representatives")

        /**
         * Data class equality covers only the constructor properties, not id, and callback lambdas
         * compare by reference, so two otherwise identical instances with different lambdas are
         * unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Reseller(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("reseller")

        /**
         * The id here is hyphenated, unlike the class name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SalaryPortability(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("salary-portability")
    }
}
