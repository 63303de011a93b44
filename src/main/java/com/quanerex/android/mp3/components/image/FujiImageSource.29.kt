/*
 * Models image sources as a closed, immutable hierarchy: a sealed root, a sealed Icon branch
 * taking a string id, and data classes that each pass Icon a fixed id and override size,
 * placeholder and load-state callbacks. Because the classes are sealed, `when` over them can be
 * exhaustive.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
@Suppress("LongParameterList")
sealed class FujiImageSource {

    /**
     * id is a plain constructor parameter without val, so Icon keeps no property for it; only
     * subclasses choose it.
     */
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    @StabilityInferred(parameters = 1)
    sealed class Icon(
        id: String,
    ) : FujiImageSource() {

        /**
         * Data class equality includes the callbacks, which compare by reference, so two instances
         * built with separate identical lambdas are unequal; placeholder defaults to a new Color()
         * and callbacks to null.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        @StabilityInferred(parameters = 1)
        data class GlobeRemittances(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "globe-remittances")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        @StabilityInferred(parameters = 1)
        data class GiftCard(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "gift-card")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        @StabilityInferred(parameters = 1)
        data class HealthInsurance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(id = "health-insurance")

    }

}
