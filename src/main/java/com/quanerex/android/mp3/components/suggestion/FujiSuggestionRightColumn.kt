package com.quanerex.android.mp3.components.suggestion

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Represents the configuration of the suggestion component’s right column.
 *
 * Subclasses define trailing UI elements within the component, such as
 * navigation chevrons or arrow icons.
 */
@Immutable
sealed interface FujiSuggestionRightColumn {
    /**
     * Each column must supply its trailing icon.
     */
    val source: FujiImageSource.Icon

    data object ChevronRight : FujiSuggestionRightColumn {
        override val source: FujiImageSource.Icon = FujiImageSource.Icon.ChevronRight()
    }

    data object ArrowRight : FujiSuggestionRightColumn {
        override val source: FujiImageSource.Icon = FujiImageSource.Icon.ArrowRight()
    }

    data object ArrowUpRight : FujiSuggestionRightColumn {
        override val source: FujiImageSource.Icon = FujiImageSource.Icon.ArrowUpRight()
    }

    /**
     * A data class rather than an object because it carries a tap handler. Equality compares that
     * lambda, and source, declared in the body, stays out of equals and copy.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Close(val onTap: (() -> Unit)? = null) : FujiSuggestionRightColumn {
        override val source: FujiImageSource.Icon = FujiImageSource.Icon.Close()
    }
}
