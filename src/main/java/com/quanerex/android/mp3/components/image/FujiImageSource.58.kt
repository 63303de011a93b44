/*
 * Models image sources as a sealed, immutable set of value types: each carries an optional
 * placeholder and three optional callbacks, and icon variants add a size and a fixed name given to
 * the Icon constructor. Being sealed, a when over FujiImageSource or Icon can be exhaustive
 * without an else branch.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
public sealed class FujiImageSource {
    /**
     * Nullable; the icon variants below default it to a Color placeholder built with its own
     * defaults.
     */
    public abstract val placeholder: FujiImagePlaceholder?

    public abstract val onSuccess: (() -> Unit)?

    public abstract val onLoading: (() -> Unit)?

    public abstract val onError: (() -> Unit)?

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(private val name: String?) : FujiImageSource() {
        public abstract val size: FujiIconSize

        // As a data class, equality and hashCode include the callback lambdas, so two otherwise
        // identical instances holding distinct lambda objects are not equal.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class SubscriptionPlan(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "subscription-plan")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Subscriptions(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "subscriptions")

        // Same shape as SubscriptionPlan; only the name passed to Icon differs.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Substract(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "substract")

    }
}
