/*
 * Describes where an image comes from as a sealed hierarchy, so callers can match exhaustively on
 * the variants. Each variant carries optional success, loading and error callbacks plus a
 * placeholder. Icon variants fix their icon name through the superclass constructor and keep size
 * and callbacks as data class properties.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System.",
)
@Immutable
public sealed class FujiImageSource {
    public abstract val onSuccess: (() -> Unit)?

    public abstract val onLoading: (() -> Unit)?

    public abstract val onError: (() -> Unit)?

    public abstract val placeholder: FujiImagePlaceholder?

    private val isLocal: Boolean
        get() = this is Drawable || this is Asset

    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System.",
    )
    /**
     * iconName is protected, so only this hierarchy can read the constant that each variant passes
     * up.
     */
    public sealed class Icon(
        protected open val iconName: String,
    ) : FujiImageSource() {
        /**
         * Each variant defaults this to defaultIconSize unless the caller overrides it.
         */
        public abstract val size: FujiIconSize

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        /**
         * Data class equality includes the callbacks, which compare by reference, so two Help
         * values with separately created lambdas are not equal.
         */
        public data class Help(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("help")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        /**
         * Passes "home-fill" as its icon name.
         */
        public data class HomeFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("home-fill")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        /**
         * Passes "home-stroke" as its icon name.
         */
        public data class HomeStroke(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("home-stroke")
    }
}
