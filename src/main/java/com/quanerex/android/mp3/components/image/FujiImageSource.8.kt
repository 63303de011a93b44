package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * A source for an image.
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {
    /**
     * A placeholder to show in place of the image.
     */
    abstract val placeholder: FujiImagePlaceholder?

    /** Callback to be fired when the image is successfully loaded. */
    abstract val onSuccess: (() -> Unit)?

    /** Callback to be fired while the image is loading. */
    abstract val onLoading: (() -> Unit)?

    /** Callback to be fired when the image fails to load. */
    abstract val onError: (() -> Unit)?

    /**
     * An icon identified by its [name].
     */
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(val name: String) : FujiImageSource() {

        /** Size of the icon. */
        abstract val size: FujiIconSize

        /**
         * Blog.
         * @property size Size of the icon. Defaults to [defaultIconSize].
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        internal data class Blog(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("blog")

        /**
         * Business data.
         * @property size Size of the icon. Defaults to [defaultIconSize].
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        internal data class BusinessData(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("business-data")

        /**
         * Calendar.
         * @property size Size of the icon. Defaults to [defaultIconSize].
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        internal data class Calendar(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("calendar")
    }
}
