/*
 * Models image sources as a closed, immutable sealed hierarchy, so a when over FujiImageSource can
 * be checked for exhaustiveness. Each icon variant is a data class that fixes its asset name in
 * the Icon super call and carries a size, a placeholder defaulting to a Color placeholder, and
 * optional success, loading and error callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        assetName: String,
    ) : FujiImageSource() {
        /**
         * Data class equality compares size, placeholder and the callbacks; lambdas compare by
         * identity, so a new lambda each composition makes instances unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SwitchAccount(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("switch-account")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class TapToPay(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("tap-to-pay")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Taxes(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("taxes")
    }
}
