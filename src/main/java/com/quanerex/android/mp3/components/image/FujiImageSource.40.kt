/*
 * Describes which image to draw as a closed set of Compose image sources; the icons shown are
 * identified by a fixed name string. Each icon data class passes its own name to Icon's private
 * resId and differs from the others only in that string. Its size, placeholder and callbacks
 * default to defaultIconSize, a default Color placeholder and null.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * As sealed, subclasses must stay in this package and module, so a when over them can be
 * exhaustive. The icons' data-class equality compares the callback lambdas by reference, so a new
 * lambda makes an otherwise identical source unequal.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /** Icon image source, identified by its icon name. */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        private val resId: String,
    ) : FujiImageSource() {

        /** Overflow menu horizontal. */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class OverflowMenuHorizontal(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("overflow-menu-horizontal")

        /** Overflow menu vertical. */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class OverflowMenuVertical(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("overflow-menu-vertical")

        /** Package. */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Package(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("package")
    }
}
