/*
 * Models image sources as a sealed set of immutable values. Every variant carries optional
 * success, loading and error callbacks, and icon variants add a size, an optional placeholder and
 * a fixed string key.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System.",
    level = DeprecationLevel.WARNING,
)
/**
 * Marks instances as unchanging for Compose, so a composable handed an equal source again can skip
 * recomposition.
 */
@Immutable
sealed class FujiImageSource {

    /**
     * A null callback means the caller does not want that event.
     */
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * The key is set by each subclass and is not one of its constructor parameters, so data class
     * equals and copy ignore it.
     */
    sealed class Icon(
        internal val key: String,
    ) : FujiImageSource() {

        abstract val size: FujiIconSize
        // Subclasses default this to a Color placeholder, so it is null only when a caller passes
        // null.
        abstract val placeholder: FujiImagePlaceholder?

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        // Only the key differs between the variants.
        data class Car(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(key = "car")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        data class CancelSchedule(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(key = "cancel-schedule")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        data class Camera(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(key = "camera")
    }

}
