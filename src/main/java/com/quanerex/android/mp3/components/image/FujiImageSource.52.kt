/*
 * Models a closed set of image sources. Each icon is a sealed subclass that fixes its asset name
 * in the superclass call and carries per-use options as data-class properties that override base
 * members. Because the hierarchy is sealed, a when over it can cover every case without an else
 * branch.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Compose may treat instances as unchanging and skip recomposition when an equal source is passed
 * again.
 */
@Immutable
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System."
)
public sealed class FujiImageSource {

    // Each icon passes its asset name, e.g. "sales" or "search".
    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System."
    )
    /**
     * The name sits outside each data class constructor, so the generated equals, hashCode and
     * copy ignore it.
     */
    public sealed class Icon(public val name: String) : FujiImageSource() {

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        /**
         * All five properties have defaults, so Sales() alone is valid, and the three load
         * callbacks default to null.
         */
        public data class Sales(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("sales")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        public data class SalesChallenges(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("sales-challenges")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        public data class Search(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("search")

    }
}
