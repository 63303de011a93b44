/*
 * Models a closed set of image sources for Compose, each giving a size, an optional placeholder
 * and optional callbacks for success, loading and error. The nested Icon family ties each subclass
 * to a fixed path string, and its data classes default to a Color placeholder and no callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System.",
)
/**
 * Promises Compose that instances do not change after construction.
 */
@Immutable
public sealed class FujiImageSource {

    public abstract val size: FujiIconSize

    /**
     * Nullable; the Icon subclasses default it to a Color placeholder built with its own defaults.
     */
    public abstract val placeholder: FujiImagePlaceholder?

    public abstract val onSuccess: (() -> Unit)?

    public abstract val onLoading: (() -> Unit)?

    public abstract val onError: (() -> Unit)?

    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(path: String) : FujiImageSource() {

        // Data class equality covers all five properties, with lambdas usually compared by
        // reference, so two instances built with fresh lambdas differ.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ArrowUpLeft(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(path = "arrow-up-left")

        // Identical to ArrowUpLeft except for the path it passes.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ArrowUpRight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(path = "arrow-up-right")

        // Same defaults as the arrow icons, with its own path.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class AutomaticPix(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(path = "automatic-pix")
    }
}
