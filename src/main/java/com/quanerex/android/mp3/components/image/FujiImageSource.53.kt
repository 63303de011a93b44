/*
 * Models image sources as a closed hierarchy in which each concrete Icon subclass fixes an icon
 * name string passed to Icon's constructor. Each one also carries a size, an optional placeholder
 * and three optional callbacks for success, loading and error. Because the hierarchy is sealed, a
 * when over it can be exhaustive without an else branch.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System."
)
@Immutable
sealed class FujiImageSource {

    @StabilityInferred(parameters = 1)
    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System."
    )
    /**
     * Each subclass fixes the name through its super call, so callers choose an icon by picking a
     * subclass rather than passing a string.
     */
    sealed class Icon(val name: String) : FujiImageSource() {

        @StabilityInferred(parameters = 1)
        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        /**
         * As a data class, its equality and hashCode include the callback lambdas, so two
         * instances holding distinct lambda objects compare unequal even when size and placeholder
         * match.
         */
        data class SearchBankSlip(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("search-bank-slip")

        @StabilityInferred(parameters = 1)
        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        data class Security(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("security")

        @StabilityInferred(parameters = 1)
        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography."
        )
        /**
         * Its fields and defaults are identical to the other two icons; only the name passed to
         * Icon differs.
         */
        data class SellingCoach(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("selling-coach")

    }

}
