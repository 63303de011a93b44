/*
 * Models a closed set of image sources for Compose, each with an optional size, a loading
 * placeholder and three optional load callbacks. Icon variants carry a fixed internal name string
 * chosen by the subclass, so callers set only display and callback values, never the name.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {
    /**
     * Nullable here, but every shown Icon variant overrides it as non-null with defaultIconSize as
     * the default.
     */
    abstract val size: FujiIconSize?

    /**
     * A short-lived placeholder used while loading an image.
     *
     * If null, no placeholder is used.
     */
    abstract val placeholder: FujiImagePlaceholder?

    abstract val onSuccess: (() -> Unit)?

    /**
     * Action to be invoked in loading.
     */
    abstract val onLoading: (() -> Unit)?

    /**
     * Action to be invoked in case of error.
     */
    abstract val onError: (() -> Unit)?

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        internal val name: String?,
    ) : FujiImageSource() {
        // As a data class, equality covers all five properties, lambdas included, so instances
        // with different lambda objects are unequal.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SimulateLoan(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("simulate-loan")

        // Same shape as SimulateLoan; only the name passed to Icon differs.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Simulator(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("simulator")

        // The name comes from the superclass call, not from a constructor parameter, so copy()
        // cannot change it.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SkipSchedule(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("skip-schedule")
    }
}
