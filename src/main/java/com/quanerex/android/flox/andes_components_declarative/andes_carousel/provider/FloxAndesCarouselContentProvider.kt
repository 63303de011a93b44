/*
 * Turns a carousel brick's options and child bricks into an AndesCarouselConfig for the Andes
 * carousel, or null when there are no child bricks. provide reads each string option from data,
 * uppercases it, and matches it against a key's toString(). A null or unknown option falls back to
 * a default. Each child brick becomes one page, drawn by RenderContent through flox and
 * brickDeclarativeProvider using the brick's id. The page count feeds both totalPages and the view
 * indicators. provide is composable, so it must run inside a composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_carousel.provider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.carousel.utils.AlignmentStrategy
import com.quanerex.android.andes.components.carousel.utils.CenterAlignment
import com.quanerex.android.andes.components.carousel.utils.EndAlignment
import com.quanerex.android.andes.components.carousel.utils.StartAlignment
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicator
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.AndesCarouselConfig
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.model.AndesCarouselBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.utils.AndesCarouselDataKeys
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.utils.toAndesCarouselGap
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import kotlin.math.max

class FloxAndesCarouselContentProvider(
    val data: AndesCarouselBrickData,
    val flox: Flox,
    private val brick: FloxBrick<AndesCarouselBrickData>,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
) : AndesCarouselProvider {
    @Composable
    override fun provide(): AndesCarouselConfig? {
        // A null or empty child list returns null rather than a config with zero pages, so callers
        // must cope with no carousel at all.
        val pages = brick.bricks?.takeIf { it.isNotEmpty() } ?: return null

        // Uppercasing makes the match case-insensitive, so "inside" and "Inside" both select
        // INSIDE.
        val indicatorPosition = data.indicatorPosition?.uppercase()

        // Null and any unrecognised value map to NONE, which leaves both indicator slots below set
        // to null.
        val indicatorPos =
            when (indicatorPosition) {
                AndesCarouselDataKeys.IndicatorPosition.INSIDE.toString() ->
                    AndesCarouselDataKeys.IndicatorPosition.INSIDE

                AndesCarouselDataKeys.IndicatorPosition.OUTSIDE.toString() ->
                    AndesCarouselDataKeys.IndicatorPosition.OUTSIDE

                else -> AndesCarouselDataKeys.IndicatorPosition.NONE
            }

        val shouldShowInsideIndicator =
            indicatorPos == AndesCarouselDataKeys.IndicatorPosition.INSIDE
        val shouldShowOutsideIndicator =
            indicatorPos == AndesCarouselDataKeys.IndicatorPosition.OUTSIDE

        // At most one of the two indicator slots is non-null, because indicatorPos holds a single
        // value. The lambda gets the current page index from the carousel and shows it against
        // pages.size dots.
        val insideIndicatorContent: (@Composable (Int) -> Unit)? =
            if (shouldShowInsideIndicator) {
                @Composable { position ->
                    AndesViewIndicator(count = pages.size, currentPage = position)
                }
            } else {
                null
            }

        val outsideIndicatorContent: (@Composable (Int) -> Unit)? =
            if (shouldShowOutsideIndicator) {
                @Composable { position ->
                    AndesViewIndicator(count = pages.size, currentPage = position)
                }
            } else {
                null
            }

        // An index at or beyond pages.size draws nothing. A request past the end of the list
        // yields an empty slot instead of an out-of-bounds error.
        val pageContent: @Composable (Int) -> Unit = { index ->
            if (index < pages.size) {
                val childBrick = pages[index]
                RenderContent(childBrick.id, flox, brickDeclarativeProvider)
            }
        }

        // freeScroll is inverted here: true gives false, false gives true, and a missing value
        // gives true. The result is passed to the config as snapped.
        val isScrollEnabled: Boolean = data.freeScroll?.not() ?: true
        val fullWidthSlides = data.fullWidthSlides ?: false
        val gap = (data.gap ?: "MEDIUM").toAndesCarouselGap()
        // Negative padding is clamped to zero, so -8 becomes 0 and 12 stays 12. The value is then
        // applied as dp on every side.
        val contentPadding = max(0, data.contentPadding ?: 0)

        // Both a null value and an unknown value end at CenterVertically.
        val verticalAlignmentStrategy =
            (data.verticalAlignment ?: "CENTER_VERTICALLY").uppercase()
        val verticalAlignment =
            when (verticalAlignmentStrategy) {
                AndesCarouselDataKeys.VerticalAlignment.TOP.toString() -> Alignment.Top
                AndesCarouselDataKeys.VerticalAlignment.BOTTOM.toString() -> Alignment.Bottom
                AndesCarouselDataKeys.VerticalAlignment.CENTER_VERTICALLY.toString() -> Alignment.CenterVertically
                else -> Alignment.CenterVertically
            }

        // A missing or unrecognised value falls back to Alignment.Start.
        val horizontalAlignmentStrategy = (data.horizontalAlignment ?: "START").uppercase()
        val horizontalAlignment =
            when (horizontalAlignmentStrategy) {
                AndesCarouselDataKeys.HorizontalAlignment.START.toString() -> Alignment.Start
                AndesCarouselDataKeys.HorizontalAlignment.END.toString() -> Alignment.End
                AndesCarouselDataKeys.HorizontalAlignment.CENTER_HORIZONTALLY.toString() -> Alignment.CenterHorizontally
                else -> Alignment.Start
            }

        // A null or unrecognised snap position snaps pages to the center.
        val snapAlignment: AlignmentStrategy =
            when ((data.snapPosition ?: "CENTER").uppercase()) {
                AndesCarouselDataKeys.SnapPosition.CENTER.toString() -> CenterAlignment.CENTER
                AndesCarouselDataKeys.SnapPosition.START.toString() -> StartAlignment.START
                AndesCarouselDataKeys.SnapPosition.END.toString() -> EndAlignment.END
                else -> CenterAlignment.CENTER
            }

        // totalPages uses the same pages list that the indicators and pageContent read, which
        // keeps the page count, dots and rendered pages in step.
        val andesCarouselConfig =
            AndesCarouselConfig(
                totalPages = pages.size,
                snapped = isScrollEnabled,
                fullWidthPages = fullWidthSlides,
                gap = gap,
                insideViewIndicator = insideIndicatorContent,
                outsideViewIndicator = outsideIndicatorContent,
                contentPadding = PaddingValues(contentPadding.dp),
                verticalAlignment = verticalAlignment,
                horizontalAlignment = horizontalAlignment,
                snapPosition = snapAlignment,
                content = pageContent,
            )

        return andesCarouselConfig
    }
}
