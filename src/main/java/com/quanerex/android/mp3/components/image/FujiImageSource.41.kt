/*
 * Models icon images as a closed set of values, where each Icon case pairs a fixed string key with
 * a size, an optional placeholder and optional success, loading and error callbacks. Because the
 * classes are sealed, a when over them can cover every case without an else branch.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Immutable tells Compose that these values never change after construction, so it may skip
 * recomposition when an equal source is passed again.
 */
@Immutable
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {

    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon : FujiImageSource() {

        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PayNow(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("pay-now")

        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PayLoan(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("pay-loan")

        /**
         * Only the key passed to Icon differs between these cases; the fields and their defaults
         * are the same.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Password(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("password")
    }

}
