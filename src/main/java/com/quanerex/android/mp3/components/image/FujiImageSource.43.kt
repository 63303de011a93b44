/*
 * Models image sources as a closed hierarchy, so a `when` over them can cover every case without
 * an else branch. `Icon` can only be extended by its nested classes, because its constructor is
 * private. Each of those data classes passes a fixed name string up to it, and stores a size, a
 * placeholder and three optional callbacks, all with defaults.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Compose treats instances as unchanging. The data classes compare their lambda fields by
 * reference, so two icons with distinct callbacks are unequal.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {

    //region Icon
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon private constructor(
        protected val name: String
    ) : FujiImageSource() {

        /**
         * Every shown subclass defaults this to `defaultIconSize`, unless the caller passes
         * another size.
         */
        abstract val size: FujiIconSize
        /**
         * Nullable. Every shown subclass defaults it to a fresh `FujiImagePlaceholder.Color()`,
         * built from that class's own default arguments.
         */
        abstract val placeholder: FujiImagePlaceholder?
        abstract val onSuccess: (() -> Unit)?
        abstract val onLoading: (() -> Unit)?
        abstract val onError: (() -> Unit)?

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentsShortcuts(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            name = "payments-shortcuts"
        )

        // Payments Stroke
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentsStroke(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            name = "payments-stroke"
        )

        // Performance Reports
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PerformanceReports(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            name = "performance-reports"
        )
    }
    //endregion

}
