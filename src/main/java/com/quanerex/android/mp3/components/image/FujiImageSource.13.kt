/*
 * Defines a closed set of image sources that a Compose caller can match exhaustively, each
 * carrying a size, an optional placeholder and optional success, loading and error callbacks. The
 * Icon branch adds a fixed name string that each concrete icon passes up through its parent
 * constructor.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Fuji Image Source - Sealed class for image sources.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System."
)
@Immutable
sealed class FujiImageSource {
    abstract val size: FujiIconSize
    abstract val placeholder: FujiImagePlaceholder?
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System."
    )
    /**
     * nameString is a plain property of Icon, not a data-class field, so equals, hashCode and copy
     * of the subclasses ignore it; it is the same for every instance of one subclass anyway.
     */
    sealed class Icon(
        val nameString: String
    ) : FujiImageSource() {

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        // The placeholder defaults to a Color placeholder built with its own defaults, and passing
        // null gives no placeholder.
        data class ChevronLeft(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("chevron-left")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        data class ChevronRight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("chevron-right")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        data class ChevronDown(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("chevron-down")
    }
}
