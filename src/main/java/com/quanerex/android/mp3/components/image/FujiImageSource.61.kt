/*
 * Describes image sources as a closed, immutable set of types, so code matching on a
 * FujiImageSource with when can cover every case. Tip, TollPass and Telecom each pass a fixed key
 * as the Icon url, and callers set only size, placeholder and the optional load callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Data-class equality compares the callback lambdas by reference, so a new lambda on each call
 * makes otherwise equal sources unequal.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
public sealed class FujiImageSource {
    /**
     * Subclasses set url in the Icon constructor rather than in their own constructors, so equals,
     * hashCode and copy leave it out, and copy never changes it.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(
        override val url: String,
    ) : FujiImageSource() {
        /**
         * Loads the tip icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Tip(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            url = "tip",
        )

        /**
         * Loads the icon for toll-pass.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class TollPass(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            url = "toll-pass",
        )

        /**
         * Loads the icon for telecom.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Telecom(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            url = "telecom",
        )
    }
}
