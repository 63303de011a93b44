package com.quanerex.android.flox.andes_components_declarative.andes_carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.quanerex.android.andes.components.carousel.AndesCarouselGap
import com.quanerex.android.andes.components.carousel.utils.AlignmentStrategy

/**
 * Configuration object for the AndesCarousel component
 *
 * @param totalPages: total pages to show
 * @param snapped: whether the carousel snaps its pages into position
 * @param fullWidthPages: this property makes carousel pages take the whole visible width in the carousel
 * @param gap: sets the spacing between items
 * @param insideViewIndicator: Define the indicator view inside the Carousel
 * @param outsideViewIndicator: Define the indicator view outside the Carousel
 * @param contentPadding: sets the spacing inside the carousel
 * @param verticalAlignment: aligns the carousel content vertically
 * @param horizontalAlignment: aligns the carousel content horizontally
 * @param snapPosition: sets position.
 * @param content: sets the slot to define the UI of each element in the carousel
 */
data class AndesCarouselConfig(
    val totalPages: Int,
    val snapped: Boolean,
    val fullWidthPages: Boolean,
    val gap: AndesCarouselGap,
    val insideViewIndicator: @Composable ((Int) -> Unit)?,
    val outsideViewIndicator: @Composable ((Int) -> Unit)?,
    val contentPadding: PaddingValues,
    val verticalAlignment: Alignment.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val snapPosition: AlignmentStrategy,
    val content: @Composable (Int) -> Unit,
)
