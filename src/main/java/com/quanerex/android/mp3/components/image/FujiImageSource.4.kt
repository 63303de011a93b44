/*
 * Models image sources as a closed hierarchy. Each Icon variant passes a fixed string id to its
 * Icon base, while size, placeholder and the three callbacks vary per instance. Called with no
 * arguments, a variant gets defaultIconSize, a default Color placeholder and null callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

// Deprecated arrow icon variants: data classes holding an icon size, a placeholder
// and three optional loading callbacks.
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {
    /**
     * Sealed, so a when over Icon subtypes can be exhaustive; the id is chosen by each subclass,
     * never by callers.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        val id: String
    ) : FujiImageSource() {

        abstract val size: FujiIconSize

        /**
         * Nullable, so passing null turns off the default Color placeholder.
         */
        abstract val placeholder: FujiImagePlaceholder?

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowDown(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("arrow-down")

        /**
         * Generated equals also checks the class, so ArrowDownLeft() never equals ArrowDown();
         * lambdas compare by reference, so instances built with separate callbacks are unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowDownLeft(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("arrow-down-left")

        /**
         * copy() keeps the id, which is set by the subclass and not copied from constructor
         * arguments.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowDownRight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("arrow-down-right")

    }
}
