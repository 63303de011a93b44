/*
 * Defines a closed set of image sources for the Fuji UI components, each carrying an optional
 * placeholder and optional success, loading and error callbacks. Icon variants are data classes
 * that pass a fixed name to a private constructor, so only the variants declared here can exist.
 * Each variant defaults its size to defaultIconSize, its placeholder to a Color placeholder and
 * its callbacks to null. An icon's name and size combine into a string key.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {
    /**
     * These four members are abstract, so every subclass must supply all of them, and the Icon
     * variants take them as constructor parameters.
     */
    abstract val placeholder: FujiImagePlaceholder?
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon private constructor(private val name: String) : FujiImageSource() {
        // Recomputed on each read from the name and size, but not from the placeholder or
        // callbacks. Example: Add with a size whose value is 24 gives "fujiui-add-24". Two Add
        // instances with different lambdas are unequal as data classes yet share one key.
        internal val key
            get() = "fujiui-$name-${size.value}"

        // Each variant overrides this through its constructor, and key reads its value.
        abstract val size: FujiIconSize

        /**
         * Activities Icon
         *
         * @param placeholder see [FujiImageSource.Network.placeholder]
         * @param onSuccess see [FujiImageSource.Asset.onSuccess]
         * @param onLoading see [FujiImageSource.Asset.onLoading]
         * @param onError see [FujiImageSource.Asset.onError]
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Activities(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "activities")

        /**
         * Add Icon
         *
         * @param placeholder see [FujiImageSource.Network.placeholder]
         * @param onSuccess see [FujiImageSource.Asset.onSuccess]
         * @param onLoading see [FujiImageSource.Asset.onLoading]
         * @param onError see [FujiImageSource.Asset.onError]
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Add(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "add")

        /**
         * AddContact Icon
         *
         * @param placeholder see [FujiImageSource.Network.placeholder]
         * @param onSuccess see [FujiImageSource.Asset.onSuccess]
         * @param onLoading see [FujiImageSource.Asset.onLoading]
         * @param onError see [FujiImageSource.Asset.onError]
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class AddContact(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "add-contact")
    }

}
