package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * At WARNING level, existing uses still compile and are only flagged, so callers can migrate
 * gradually.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System.",
    level = DeprecationLevel.WARNING,
)
@Immutable
public sealed class FujiImageSource {

    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Each subclass passes a fixed kebab-case name here; it is a plain constructor parameter, not
     * a stored property, so it takes no part in any subclass's equality.
     */
    public sealed class Icon(
        name: String,
    ) : FujiImageSource() {

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Data-class equality covers the five overridden properties; lambdas compare by reference,
         * so a freshly created callback makes otherwise identical values unequal and defeats
         * recomposition skipping.
         */
        public data class StoresAndCash(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "stores-and-cash",
        )

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Same shape as StoresAndCash; only the fixed name handed to Icon differs.
         */
        public data class StoresFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "stores-fill",
        )

        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Because both FujiImageSource and Icon are sealed, a when over Icon is exhaustive without
         * an else branch only if it handles this class and its two siblings.
         */
        public data class StoresStroke(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "stores-stroke",
        )

    }
}
