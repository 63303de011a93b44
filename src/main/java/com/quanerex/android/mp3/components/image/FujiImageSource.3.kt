/*
 * Describes an image to display as a closed set of choices, each carrying a size, an optional
 * placeholder and optional success, loading and error callbacks. Being sealed makes a `when` over
 * it exhaustive, and @Immutable tells Compose that instances do not change.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System.",
)
@Immutable
public sealed class FujiImageSource {

    public abstract val size: FujiIconSize

    /**
     * Null means no placeholder; the icons below default to a Color placeholder built with its own
     * defaults.
     */
    public abstract val placeholder: FujiImagePlaceholder?
    public abstract val onSuccess: (() -> Unit)?
    public abstract val onLoading: (() -> Unit)?
    public abstract val onError: (() -> Unit)?

    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System.",
    )
    /**
     * The alt string is taken only as a constructor argument and is not stored, so it is neither
     * readable from an instance nor part of equality.
     */
    public sealed class Icon(
        alt: String,
    ) : FujiImageSource() {

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        // Data class equality compares the callbacks by identity, so a freshly created lambda
        // makes otherwise equal values unequal.
        public data class AddCoupon(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("add-coupon")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        public data class Address(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("address")

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
        )
        // Same shape as the other icons, only the alt string passed to Icon differs.
        public data class ArrowBack(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("arrow-back")

    }

}
