/*
 * Describes where an image comes from as a closed set of immutable value types, each carrying a
 * display size, an optional placeholder and optional callbacks for success, loading and error.
 * Icon subtypes each fix their own icon key string through the Icon constructor, so callers only
 * choose size, placeholder and callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Compose treats values marked this way as unchanging after construction, so equal instances let
 * recomposition be skipped.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {
    abstract val size: FujiIconSize
    abstract val placeholder: FujiImagePlaceholder?
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        open val icon: String
    ) : FujiImageSource() {

        // Data-class equality covers only the five constructor properties, and lambdas compare by
        // reference, so two ChevronUp values with separately created callbacks are unequal.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChevronUp(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("chevron-up")

        // The key passed up is "clock-badge", not the class name.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Clock(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("clock-badge")

        // Same defaults as the other icons, with the key "close".
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Close(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("close")
    }

}
