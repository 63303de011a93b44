package com.quanerex.android.flox.andes_components_declarative.andes_carousel.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.AndesCarouselConfig

/**
 * Must be called from composition. Callers must handle a null config.
 */
interface AndesCarouselProvider {
    @Composable
    fun provide(): AndesCarouselConfig?
}
