/*
 * Describes what to show as an image: a sealed hierarchy whose Icon branch passes a fixed icon
 * name string up to its constructor and carries a size, an optional placeholder and three optional
 * load callbacks. Each arrow data class differs only in that name and its class name, and shares
 * the same defaults: defaultIconSize, a new Color placeholder and no callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * Icon source type identified by its icon name, with the common image options.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    @StabilityInferred(parameters = 1)
    sealed class Icon(
        val name: String
    ) : FujiImageSource() {

        /**
         * Every arrow subclass defaults this to defaultIconSize.
         */
        abstract val size: FujiIconSize
        /**
         * Nullable, but each arrow subclass defaults it to a freshly built
         * FujiImagePlaceholder.Color() rather than null.
         */
        abstract val placeholder: FujiImagePlaceholder?
        abstract val onSuccess: (() -> Unit)?
        abstract val onLoading: (() -> Unit)?
        abstract val onError: (() -> Unit)?

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        @StabilityInferred(parameters = 1)
        data class ArrowLeft(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            "arrow-left",
        ) {
            // The name passed to Icon is not a constructor property, so it appears neither here
            // nor in the generated equals and hashCode.
            override fun toString(): String {
                return "ArrowLeft(size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError)"
            }
        }

        /**
         * Data class equality compares the five properties, so two ArrowRight values holding
         * different lambda instances are unequal even if the lambdas behave alike.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        @StabilityInferred(parameters = 1)
        data class ArrowRight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            "arrow-right",
        ) {
            override fun toString(): String {
                return "ArrowRight(size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError)"
            }
        }

        /**
         * Same shape as ArrowLeft; only the name string and class differ.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        @StabilityInferred(parameters = 1)
        data class ArrowUp(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            "arrow-up",
        ) {
            override fun toString(): String {
                return "ArrowUp(size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError)"
            }
        }
    }
}
