/*
 * Models component image sources as a closed hierarchy in which every source carries a size, an
 * optional placeholder and optional success, loading and error callbacks. The Icon branch adds a
 * fixed name string that each variant passes to its constructor, while the data-class fields hold
 * per-use settings. Because the class is sealed, callers can match over all variants exhaustively.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Component image sources.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource() {
    abstract val size: FujiIconSize
    /**
     * Nullable, yet icon variants default to a new FujiImagePlaceholder.Color(), so null must be
     * passed explicitly to get none.
     */
    abstract val placeholder: FujiImagePlaceholder?
    abstract val onSuccess: Function0<Unit>?
    abstract val onLoading: Function0<Unit>?
    abstract val onError: Function0<Unit>?


    /**
     * Component for icons
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(val name: String) : FujiImageSource() {

        // The icon name is not a data-class parameter, so equals, hashCode and copy ignore it.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackInfo(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: Function0<Unit>? = null,
            override val onLoading: Function0<Unit>? = null,
            override val onError: Function0<Unit>? = null,
        ) : Icon("feedback-info")

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackCaution(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: Function0<Unit>? = null,
            override val onLoading: Function0<Unit>? = null,
            override val onError: Function0<Unit>? = null,
        ) : Icon("feedback-caution")

        // Like the others, only the name string distinguishes this variant.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Faq(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: Function0<Unit>? = null,
            override val onLoading: Function0<Unit>? = null,
            override val onError: Function0<Unit>? = null,
        ) : Icon("faq")
    }

}
