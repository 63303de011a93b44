/*
 * Models image sources as a closed hierarchy. Every source carries three optional callbacks, for
 * success, loading and error. The Icon branch adds a size, a nullable placeholder and an id that
 * each subclass fixes. The concrete icons default size to defaultIconSize, the placeholder to a
 * new Color, and the callbacks to null.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System."
)
@Immutable
sealed class FujiImageSource {

    /**
     * Nullable, so a caller can leave any state without a handler.
     */
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System."
    )
    /**
     * Callers never pass id; each subclass's super call fixes it, so every Delete has "delete".
     */
    sealed class Icon(
        val id: String,
    ) : FujiImageSource() {

        abstract val size: FujiIconSize
        // Null means no placeholder at all, unlike the Color default.
        abstract val placeholder: FujiImagePlaceholder?

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        // Data-class equality compares lambdas by reference, so two instances built with fresh
        // lambdas are never equal.
        data class Delete(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "delete")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        data class Delivery(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "delivery")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        data class Deposit(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "deposit")

    }
}
