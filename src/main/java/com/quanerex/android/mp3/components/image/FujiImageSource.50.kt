/*
 * Defines a closed set of deprecated image sources in which each icon is a data class that passes
 * its own fixed kebab-case name up to Icon. Every shown icon defaults to defaultIconSize, a newly
 * built color placeholder and no callbacks, so it can be created with no arguments.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

// Icon subclasses carry an icon size, a placeholder and three optional callbacks
// (onSuccess, onLoading, onError).
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
public sealed class FujiImageSource {
    /**
     * Because Icon is sealed, its subclasses are fixed at compile time, so a when over them can be
     * exhaustive; name is internal, so only this module can read it.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(internal val name: String) : FujiImageSource() {

        /**
         * As a data class, its equality compares the callback lambdas by reference, so two
         * instances with different lambdas are unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class RegisterPaymentInCash(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("register-payment-in-cash")

        /**
         * The name comes from the superclass call rather than from a constructor property, so copy
         * cannot change it.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ReportProblem(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("report-problem")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ReportsAndBilling(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("reports-and-billing")

    }
}
