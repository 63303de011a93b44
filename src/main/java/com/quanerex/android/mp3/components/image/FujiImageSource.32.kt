/*
 * A sealed hierarchy of image sources where each icon variant is a data class that passes a fixed
 * hyphenated name up to Icon and carries a size, an optional placeholder and three optional
 * callbacks, all with defaults, so a caller can write Investments() with no arguments.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
public sealed class FujiImageSource {

    /**
     * Being sealed, a when over its subclasses can be exhaustive without an else branch; name is a
     * plain constructor parameter, not a property.
     */
    @StabilityInferred(parameters = 1)
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(
        name: String,
    ) : FujiImageSource() {
            /**
             * Data-class equality, hashCode and copy cover only the five constructor properties,
             * not the name; lambdas compare by reference, so two instances given separately
             * created callbacks are unequal.
             */
            @StabilityInferred(parameters = 1)
            @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
            public data class Investments(
                override val size: FujiIconSize = defaultIconSize,
                override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
                override val onSuccess: (() -> Unit)? = null,
                override val onLoading: (() -> Unit)? = null,
                override val onError: (() -> Unit)? = null,
            ) : Icon(
                name = "investments",
            )

            /**
             * Same shape and defaults as Investments; only the name passed to Icon differs.
             */
            @StabilityInferred(parameters = 1)
            @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
            public data class InvestmentsCdb(
                override val size: FujiIconSize = defaultIconSize,
                override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
                override val onSuccess: (() -> Unit)? = null,
                override val onLoading: (() -> Unit)? = null,
                override val onError: (() -> Unit)? = null,
            ) : Icon(
                name = "investments-cdb",
            )

            /**
             * Same shape again; the name passed to Icon is the only difference from its siblings.
             */
            @StabilityInferred(parameters = 1)
            @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
            public data class InvestmentsFunds(
                override val size: FujiIconSize = defaultIconSize,
                override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
                override val onSuccess: (() -> Unit)? = null,
                override val onLoading: (() -> Unit)? = null,
                override val onError: (() -> Unit)? = null,
            ) : Icon(
                name = "investments-funds",
            )

        }
}
