/*
 * Declares a closed, deprecated hierarchy of image sources. Here each icon subclass fixes its own
 * string id through the Icon constructor. Callers only choose size, placeholder and callbacks, all
 * of which have defaults. @Immutable promises Compose that an instance's properties never change
 * after construction.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

// Image sources, here the money-management, money-out and more-fill icons, each with its size,
// placeholder and optional success, loading and error callbacks.
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {
    /**
     * Sealed, so a when over Icon subtypes in this module must cover every icon. Adding an icon
     * means adding a subclass here.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        open val iconId: String
    ) : FujiImageSource() {
        abstract val size: FujiIconSize
        /**
         * Nullable, so a caller may pass null in place of the default Color placeholder.
         */
        abstract val placeholder: FujiImagePlaceholder?

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MoneyManagement(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            iconId = "money-management"
        )

        /**
         * Matches MoneyManagement except for its id. Data-class equality compares only size,
         * placeholder and the three callbacks.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MoneyOut(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            iconId = "money-out"
        )

        /**
         * Follows the same pattern, fixing the id to "more-fill".
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MoreFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            iconId = "more-fill"
        )
    }
}
