/*
 * Describes icon image requests as immutable values: each icon kind is a data class that passes a
 * fixed name up to Icon and carries a size, an optional placeholder and optional load callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
abstract class FujiImageSource internal constructor() {

    /**
     * The private constructor means only classes nested here can extend Icon, so the icon names
     * are fixed in this file.
     */
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    abstract class Icon private constructor(name: String) : FujiImageSource() {
        /**
         * Data class equality compares the callback lambdas by reference, so two Dismiss values
         * built with separately created lambdas are unequal.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Dismiss(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("dismiss")

        /**
         * Donation differs from Dismiss only in the name it passes to Icon.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Donation(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("donation")

        /**
         * Download likewise differs only in its name.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Download(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("download")
    }
}
