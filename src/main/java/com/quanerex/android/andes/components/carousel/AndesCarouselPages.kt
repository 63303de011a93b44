@file:JvmName("AndesCarouselPagesKt")
package com.quanerex.android.andes.components.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.carousel.utils.AlignmentStrategy
import com.quanerex.android.andes.components.carousel.utils.CenterAlignment

/**
 * Carousel of pages with an optional page indicator drawn inside (over the bottom of) or outside
 * (below) the pages.
 *
 * @param totalPages number of pages
 * @param snapped whether pages snap into position (otherwise the row scrolls freely)
 * @param fullWidthPages each page takes the whole visible width
 * @param gap spacing between pages
 * @param insideViewIndicator indicator drawn over the bottom of the pages, given the selected page
 * @param outsideViewIndicator indicator drawn below the pages, given the selected page
 * @param snapPosition where a page snaps to
 * @param pagesCalculator turns the number of pages into the number of items laid out
 * @param content each page's content, given its index
 */
@Composable
fun AndesCarousel(
    totalPages: Int,
    modifier: Modifier = Modifier,
    snapped: Boolean = true,
    fullWidthPages: Boolean = false,
    gap: AndesCarouselGap = AndesCarouselGap.unspecifiedGap,
    insideViewIndicator: (@Composable (Int) -> Unit)? = null,
    outsideViewIndicator: (@Composable (Int) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    snapPosition: AlignmentStrategy = CenterAlignment.CENTER,
    pagesCalculator: (Int) -> Int = { it },
    content: @Composable (Int) -> Unit,
) {
    // The inside indicator is the base's leading slot (stacked over the bottom of the pages), the
    // outside one its trailing slot (placed below them); snapping is the base's indicator mode.
    AndesCarouselBase(
        itemCount = pagesCalculator(totalPages),
        modifier = modifier,
        showIndicators = snapped,
        fillItems = fullWidthPages,
        gap = gap,
        leading = insideViewIndicator,
        trailing = outsideViewIndicator,
        contentPadding = contentPadding,
        verticalAlignment = verticalAlignment,
        horizontalAlignment = horizontalAlignment,
        alignmentStrategy = snapPosition,
        pageContent = content,
    )
}
