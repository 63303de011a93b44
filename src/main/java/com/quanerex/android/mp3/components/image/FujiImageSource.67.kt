/*
 * Describes an image as one of two immutable variants: a local one picked by an integer id, or a
 * remote one picked by a string key. Each variant carries an optional placeholder and optional
 * success, loading and error callbacks, defaulting to a color placeholder and no callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * Nullable, so callers can pass null to replace the default color placeholder.
     */
    abstract val placeholder: FujiImagePlaceholder?

    abstract val onSuccess: (() -> Unit)?

    abstract val onLoading: (() -> Unit)?

    abstract val onError: (() -> Unit)?

    @Deprecated("This is deprecated. Please migrate to AndesX Design System.")
    data class Local(
        val id: Int,
        override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
        override val onSuccess: (() -> Unit)? = null,
        override val onLoading: (() -> Unit)? = null,
        override val onError: (() -> Unit)? = null
    ) : FujiImageSource()

    /**
     * The remote variant's deprecation message names a different migration target than Local's.
     */
    @Deprecated("This is deprecated. Please migrate to Canvas.")
    data class Remote(
        val key: String,
        override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
        override val onSuccess: (() -> Unit)? = null,
        override val onLoading: (() -> Unit)? = null,
        override val onError: (() -> Unit)? = null
    ) : FujiImageSource()
}
