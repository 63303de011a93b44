package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Default size for every Icon subclass. Changing it changes the size of each icon built without an
 * explicit size.
 */
internal val defaultIconSize = FujiIconSize.Small

/**
 * Image Source
 *
 * Defines a source where an image can be loaded from within a [FujiImage].
 * Supports local bundle assets, full URLs, and plants asset (icon/illustration) formats.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * Remote Image
     *
     * Defines an image that can be loaded from a URL.
     *
     * @property url The URL of the image.
     * @property onSuccess Callback triggered when the image loads successfully.
     * @property onLoading Callback triggered when the image starts loading.
     * @property onError Callback triggered if the image fails to load.
     * @property size Size of the illustration. Defaults to [FujiIllustrationSize.Large].
     * @property placeholder Placeholder during loading. Defaults to a color placeholder.
     */
    data class Remote(
        val url: String,
        val size: FujiIllustrationSize = FujiIllustrationSize.Large,
        val placeholder: FujiImagePlaceholder = FujiImagePlaceholder.Color(),
        val onSuccess: (() -> Unit)? = null,
        val onLoading: (() -> Unit)? = null,
        val onError: (() -> Unit)? = null,
    ) : FujiImageSource()

    /**
     * Plants Illustration image.
     *
     * Represents a local illustration asset from Plants.
     *
     * @property assetId The identifier of the illustration asset.
     * @property onSuccess Callback triggered when the image loads successfully.
     * @property onLoading Callback triggered when the image starts loading.
     * @property onError Callback triggered if the image fails to load.
     * @property size Size of the illustration. Defaults to
     * [FujiIllustrationSize.Large].
     * @property placeholder Placeholder during loading. Defaults to a color placeholder.
     */
    @Deprecated(DEPRECATED_MESSAGE)
    sealed class Illustration(
        val assetId: String,
        open val size: FujiIllustrationSize = defaultIllustrationSize,
        open val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
        open val onSuccess: (() -> Unit)? = null,
        open val onLoading: (() -> Unit)? = null,
        open val onError: (() -> Unit)? = null,
    ) : FujiImageSource() {

        /**
         * Rocket Illustration
         *
         * Represents the "rocket" illustration.
         *
         * @property size Size of the illustration. Defaults to [FujiIllustrationSize.Large].
         */
        @Immutable
        data class Rocket(
            override val size: FujiIllustrationSize = defaultIllustrationSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Illustration("rocket")
    }

    /**
     * Plants Icon image.
     *
     * Represents a local icon asset from the Plants design system.
     *
     * @property assetId The identifier of the icon asset.
     * @property onSuccess Callback triggered when the image loads successfully.
     * @property onLoading Callback triggered when the image starts loading.
     * @property onError Callback triggered if the image fails to load.
     * @property size The size of the icon.
     * @property placeholder Placeholder during loading.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        val assetId: String,
    ) : FujiImageSource() {
        /**
         * Icon keeps only assetId in its constructor and leaves these members abstract. Each
         * subclass must declare them in its own primary constructor. Because the subclasses are
         * data classes, these values then take part in equals, hashCode and copy. assetId is fixed
         * per subclass and is not a data property. Lambda callbacks compare by reference, so two
         * Pots with separately created callbacks are not equal.
         */
        abstract val size: FujiIconSize
        /**
         * Nullable here, unlike Remote.placeholder. Every subclass defaults it to a color
         * placeholder, but callers may pass null.
         */
        abstract val placeholder: FujiImagePlaceholder?
        abstract val onSuccess: (() -> Unit)?
        abstract val onLoading: (() -> Unit)?
        abstract val onError: (() -> Unit)?

        /**
         * Represents the "pots" icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Pots(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("pots")

        /**
         * Represents the "prepaid-tv" icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PrepaidTv(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("prepaid-tv")

        /**
         * Represents the "present" icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Present(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("present")
    }

    /**
     * Represents the bundle asset image.
     *
     * Used for local images located within the application resources (bundle).
     *
     * @property assetName The name of the image asset in the bundle.
     */
    data class Bundle(
        val assetName: String,
    ) : FujiImageSource()

    /**
     * Represents the base64 image.
     *
     * Used for images represented by a base64 string.
     *
     * @property base64 The base64 string of the image.
     */
    data class Base64(
        val base64: String,
    ) : FujiImageSource()


    /**
     * Default for Illustration and Rocket. Remote names FujiIllustrationSize.Large directly rather
     * than reading this value, so changing it here leaves Remote's default as it is.
     * Illustration's constructor default refers to this value, and Rocket overrides size with the
     * same default. Both places must keep pointing here for the defaults to agree.
     */
    internal companion object {
        internal val defaultIllustrationSize = FujiIllustrationSize.Large
    }
}
