/*
 * Models image sources as a sealed hierarchy, with named icons as the only branch shown here. Each
 * icon subclass fixes its name string through the Icon constructor and carries a size, an optional
 * placeholder and three optional callbacks for success, loading and error. Because the hierarchy
 * is sealed, a when over it can be exhaustive within this module.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
public sealed class FujiImageSource {
    /**
     * The name is set once by each subclass and is not a data-class property, so it takes no part
     * in equals, hashCode, copy or the generated component functions.
     */
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(
        public val name: String,
    ) : FujiImageSource() {
        /**
         * Each subclass defaults this to defaultIconSize, so callers pass it only when they want
         * another size.
         */
        public abstract val size: FujiIconSize
        /**
         * Null means no placeholder, but the subclasses default to a new
         * FujiImagePlaceholder.Color() for each instance rather than to null.
         */
        public abstract val placeholder: FujiImagePlaceholder?
        public abstract val onSuccess: (() -> Unit)?
        public abstract val onLoading: (() -> Unit)?
        public abstract val onError: (() -> Unit)?

        @StabilityInferred(parameters = 1)
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class FeesAndInstallments(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "fees-and-installments",
        ) {
            // Lists the five constructor properties in declaration order and leaves out name.
            // Callbacks print through the lambdas' own toString. Equality compares callback
            // references, so two icons built with separate but identical lambdas are unequal.
            override fun toString() =
                "FeesAndInstallments(" +
                    "size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError" +
                    ")"
        }

        /**
         * Same shape as FeesAndInstallments, differing only in the fixed name passed to Icon.
         */
        @StabilityInferred(parameters = 1)
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Filters(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "filters",
        ) {
            override fun toString() =
                "Filters(" +
                    "size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError" +
                    ")"
        }

        /**
         * Same shape as FeesAndInstallments, differing only in the fixed name passed to Icon.
         */
        @StabilityInferred(parameters = 1)
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Flashlight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            name = "flashlight",
        ) {
            override fun toString() =
                "Flashlight(" +
                    "size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError" +
                    ")"
        }
    }
}
