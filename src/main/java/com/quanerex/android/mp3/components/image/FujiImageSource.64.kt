/*
 * Models a closed set of icon image sources. Each variant is a data class tied to one fixed
 * identifier string, and it carries a display size, an optional placeholder and optional load
 * callbacks. The sealed nesting lets callers match on the variants exhaustively.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(id: String) : FujiImageSource() {

        /**
         * Data class equality includes the callbacks, so two instances built with different lambda
         * objects are unequal even when their size and placeholder match.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ViewDetails(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "view-details")

        /**
         * This has the same fields and defaults as ViewDetails; only the identifier differs.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ViewSchedule(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "view-schedule")

        /**
         * As in the other variants, omitted callbacks stay null and the placeholder gets a new
         * Color default.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class VirtualCard(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "virtual-card")
    }
}
