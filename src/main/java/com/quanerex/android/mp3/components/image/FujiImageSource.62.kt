/*
 * Models image sources as a sealed hierarchy in which each concrete icon is a data class that
 * fixes its name through the Icon constructor and takes size, placeholder and callbacks as
 * constructor arguments with defaults.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Being sealed, its direct subclasses must live in this module and package, so a when over its
 * subtypes can be exhaustive.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
public sealed class FujiImageSource {

    /**
     * The name is fixed by each subclass and is not a data-class property, so it plays no part in
     * their generated equals, hashCode or copy.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(
        public val name: String
    ) : FujiImageSource() {

        public abstract val size: FujiIconSize

        /**
         * Null means no placeholder; each subclass defaults to a Color placeholder built with its
         * own defaults.
         */
        public abstract val placeholder: FujiImagePlaceholder?

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class TrackMoving(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "track-moving",
        )

        /**
         * Equality compares size, placeholder and callbacks, and lambdas compare by reference, so
         * two instances given fresh lambdas are unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class TransferIn(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "transfer-in",
        )

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class TransferOut(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "transfer-out",
        )
    }
}
