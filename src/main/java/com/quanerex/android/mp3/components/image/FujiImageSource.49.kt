/*
 * Describes image sources as a sealed hierarchy: each Icon subclass passes a fixed string name to
 * Icon and overrides the inherited size, placeholder and loading-callback members through its
 * constructor defaults.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Compose may treat equal instances as unchanged, but data-class equality compares the callback
 * lambdas by reference, so a new lambda makes an otherwise identical icon unequal.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(val name: String) : FujiImageSource() {

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Recharge(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("recharge")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class RecommendedPoint(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("recommended-point")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class RecurringPayment(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("recurring-payment")
    }
}
