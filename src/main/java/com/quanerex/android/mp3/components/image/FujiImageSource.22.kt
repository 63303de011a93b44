/*
 * Models an image source as a closed hierarchy whose concrete subtypes each carry an optional
 * size, an optional placeholder and three optional callbacks for success, loading and error. Icon
 * subtypes pass a fixed name string up to Icon, so the subtype picks the icon while the other
 * fields vary per instance.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Because the class is sealed, a when over FujiImageSource can be exhaustive without an else
 * branch.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {

    /**
     * Size is nullable here, but every Icon subtype below narrows it to a non-null FujiIconSize
     * that defaults to defaultIconSize.
     */
    abstract val size: FujiIconSize?
    abstract val placeholder: FujiImagePlaceholder?
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    // Each icon source is identified by the name of the icon it draws.
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(val name: String) : FujiImageSource() {

        // Data class equality compares the callback lambdas by reference, so two instances built
        // with separate lambda literals are unequal.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class DownloadExtract(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("download-extract")

        // Same fields and defaults as DownloadExtract; only the name passed to Icon differs.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Edit(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("edit")

        // Same fields and defaults as DownloadExtract; only the name passed to Icon differs.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Education(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("education")
    }

}
