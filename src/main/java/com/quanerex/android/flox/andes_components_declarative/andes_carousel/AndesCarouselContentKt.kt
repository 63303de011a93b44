/*
 * Renders a carousel from the configuration a provider supplies, passing each configured value
 * straight to the library carousel and adding a page calculator that returns its input unchanged.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.carousel.AndesCarousel
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.provider.AndesCarouselProvider

@Composable
internal fun AndesCarouselContent(
    modifier: Modifier,
    provider: AndesCarouselProvider,
) {
    // The provider is asked again on each recomposition, and a null result renders nothing at all.
    val config = provider.provide() ?: return
    // The identity pagesCalculator is wrapped in remember, so the same lambda instance is passed
    // on every recomposition.
    AndesCarousel(
        totalPages = config.totalPages,
        modifier = modifier,
        snapped = config.snapped,
        fullWidthPages = config.fullWidthPages,
        gap = config.gap,
        insideViewIndicator = config.insideViewIndicator,
        outsideViewIndicator = config.outsideViewIndicator,
        contentPadding = config.contentPadding,
        verticalAlignment = config.verticalAlignment,
        horizontalAlignment = config.horizontalAlignment,
        snapPosition = config.snapPosition,
        pagesCalculator = remember { { pages -> pages } },
        content = config.content,
    )
}
