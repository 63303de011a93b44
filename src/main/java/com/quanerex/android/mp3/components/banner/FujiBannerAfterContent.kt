package com.quanerex.android.mp3.components.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.text.FujiTextProperties

/**
 * Defines the different elements that can be displayed after the banners body.
 * Currently, it only supports text, but other atoms can be added in order to be
 * displayed.
 */
sealed interface FujiBannerAfterContent {

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or " +
            "FintechX library."
    )
    /**
     * This promises Compose that an instance never changes after construction, so an equal Text
     * value can let recomposition be skipped.
     */
    @Immutable
    data class Text(
        val textProperties: FujiTextProperties
    ) : FujiBannerAfterContent
}
