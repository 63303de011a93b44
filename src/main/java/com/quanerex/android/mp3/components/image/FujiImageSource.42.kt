/*
 * Models image sources as a sealed hierarchy, so a `when` over them can be exhaustive. Each icon
 * variant bundles a size, an optional placeholder and optional load callbacks, and passes a fixed
 * string key to its parent.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource constructor(
    key: String? = null
) {

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon constructor(
        key: String?
    ) : FujiImageSource(key) {

        /**
         * Data class equality compares the callback lambdas by reference, so a new lambda on each
         * composition makes otherwise identical instances unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentDefault(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(key = "payment-default")

        /**
         * Same fields and defaults as PaymentDefault; only the key differs.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentLink(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(key = "payment-link")

        /**
         * Same as PaymentLink apart from the key.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentsFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(key = "payments-fill")
    }
}
