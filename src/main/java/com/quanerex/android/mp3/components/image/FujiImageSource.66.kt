package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * Defines the source of an image to be displayed, either a remote image or a library icon.
 *
 * @property size The desired size of the image.
 * @property placeholder The placeholder to show while the image is loading.
 * @property onSuccess Called when the image has been loaded.
 * @property onLoading Called while the image is loading.
 * @property onError Called when the image could not be loaded.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
public sealed class FujiImageSource {
    /**
     * Every subtype shown defaults size to defaultIconSize. The callbacks are part of each data
     * class's equals, so two sources with the same URL or icon but different lambda instances
     * compare unequal.
     */
    public abstract val size: FujiIconSize
    /**
     * Nullable, but every subtype shown defaults it to a new FujiImagePlaceholder.Color() instead
     * of null, so a caller gets a placeholder unless it passes one explicitly.
     */
    public abstract val placeholder: FujiImagePlaceholder?
    public abstract val onSuccess: (() -> Unit)?
    public abstract val onLoading: (() -> Unit)?
    public abstract val onError: (() -> Unit)?

    /**
     * Represents an image to be loaded from a [url].
     *
     * @param url The URL of the image.
     * @param placeholder The placeholder to display while the remote image is loading.
     */
    @Stable
    @Deprecated(message = "This is deprecated. Use AndesImage from AndesX Design System.")
    public data class RemoteImage(
        public val url: String,
        override val size: FujiIconSize = defaultIconSize,
        override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
        override val onSuccess: (() -> Unit)? = null,
        override val onLoading: (() -> Unit)? = null,
        override val onError: (() -> Unit)? = null
    ) : FujiImageSource()

    /**
     * Only this module can create icons, because Icon is internal and each subtype's constructor
     * is internal. Each subtype fixes its own name, which is declared outside the data class
     * constructor, so equals, hashCode, copy and toString ignore it. Two icons of different
     * subtypes still compare unequal by class.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    internal sealed class Icon(
        internal open val name: String
    ) : FujiImageSource() {

        /**
         * Represents the "your-products" icon.
         *
         * @param size The desired size of the icon.
         * @param placeholder The placeholder to display while the image is loading.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class YourProducts internal constructor(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            name = "your-products"
        )

        /**
         * Represents the "your-information" icon.
         *
         * @param size The desired size of the icon.
         * @param placeholder The placeholder to display while the image is loading.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class YourInformation internal constructor(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            name = "your-information"
        )

        /**
         * Represents the "yield-account" icon.
         *
         * @param size The desired size of the icon.
         * @param placeholder The placeholder to display while the image is loading.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class YieldAccount internal constructor(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            name = "yield-account"
        )
    }
}
