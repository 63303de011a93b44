/*
 * Describes image sources as a closed sealed hierarchy, so a `when` over them can be checked for
 * completeness. Each `Icon` subclass passes its own fixed key string to the base and is a data
 * class holding the size, the placeholder and optional load callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.", level = DeprecationLevel.WARNING)
sealed class FujiImageSource {

    /**
     * The key comes from the subclass, not from a constructor argument, so callers cannot build an
     * icon with an arbitrary key.
     */
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(val key: String) : FujiImageSource() {

        abstract val size: FujiIconSize
        /**
         * Nullable, so a subclass may be given no placeholder at all. Each shown subclass defaults
         * to a `Color` placeholder instead.
         */
        abstract val placeholder: FujiImagePlaceholder?

        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PointSettings(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("point-settings")

        /**
         * Same shape as `PointSettings`. Only the key string passed to `Icon` differs.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Point(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("point")

        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Postpaid(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("postpaid")
    }
}
