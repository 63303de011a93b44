/*
 * Describes image sources for Compose as a sealed hierarchy. Each Icon subclass is a data class
 * that passes a fixed string key to Icon and carries a size, an optional placeholder (a Color
 * placeholder by default) and optional callbacks for success, loading and error.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * Being sealed, Icon's subclasses must share its package and module, so a when over Icon needs
     * no else branch once it covers every one.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon : FujiImageSource() {

        /** Pix icon */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Pix(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("pix")

        /** Pix de múltiplo icon */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PixMultiplo(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("pix-multiplo")

        /** Placeholder Image */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PlaceholderImage(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("placeholder-image")
    }
}
