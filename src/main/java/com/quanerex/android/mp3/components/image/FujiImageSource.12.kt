/*
 * A sealed hierarchy describes image sources. Its Icon branch has one subclass per icon. Each
 * subclass passes a fixed string identifier up to Icon and carries a size, an optional placeholder
 * (a Color placeholder by default) and optional success, loading and error callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {
    /**
     * resourceId is a parameter of the parent class, not of each data class, so data-class
     * equality and copy() ignore it.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(val resourceId: String) : FujiImageSource() {

        /**
         * All three subclasses default this to defaultIconSize.
         */
        abstract val size: FujiIconSize

        /**
         * Lambdas compare by reference, so two instances given fresh lambdas are unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChargePointTap(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("charge-point-tap")

        /**
         * Same shape as ChargePointTap; only the identifier differs.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Chat(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("chat")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChavePix(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("chave-pix")
    }
}
