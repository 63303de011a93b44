package com.quanerex.android.andes.components.carousel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.getChevronLeft
import com.quanerex.android.andes.components.icon.AndesIcon

// Icon content for an AndesIconButton of the carousel.
object AndesCarouselIconLambda1 {
    /**
     * The scope is unused. This draws the left chevron asset, with null passed
     * positionally as AndesIcon's second argument.
     */
    @Composable
    fun invoke(scope: RowScope) {
        AndesIcon(
            icon = AndesAssetIds.getChevronLeft(),
            null,
        )
    }
}
