/*
 * Draws a vertical page indicator: a column of dots inside a bordered, padded container, with one
 * accessibility description stating the current page and the page count. VerticalViewIndicatorBase
 * builds that description and tags the modifier, then picks a layout by page count. Up to six
 * pages use a small layout with fixed dot sizes and uniform gaps. More pages use a large layout
 * whose dot sizes and visibility come from shared helpers keyed to the current page. Both layouts
 * take every size and color from the same style object.
 */
package com.quanerex.android.andes.components.viewindicator.vertical

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.AndesComponentStringIds
import androidx.compose.ui.unit.min
import com.quanerex.android.andes.components.utils.innerBorder
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicatorStyle
import com.quanerex.android.andes.components.viewindicator.PaginationDot
import com.quanerex.android.andes.components.viewindicator.verticalSpacing
import com.quanerex.android.andes.components.viewindicator.isDotVisible

/**
 * Entry point for both layouts. currentPage is zero-based, so the description shows currentPage +
 * 1; with currentPage 1 and pageCount 5 the number parts read 2 and 5.
 */
@Composable
internal fun VerticalViewIndicatorBase(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier,
    style: AndesViewIndicatorStyle
) {
    // e.g. "page 2 of 5 pages"
    val description = stringResource(AndesComponentStringIds.andes_components_pagination_page) + " " +
        (currentPage + 1) + " " +
        stringResource(AndesComponentStringIds.andes_components_pagination_of) + " " + pageCount +
        " " + stringResource(AndesComponentStringIds.andes_components_pagination_pages)
    // The tagged modifier built here is the one handed to whichever layout is chosen below.
    val positionedModifier = componentName(modifier, true, "AndesViewIndicator")
    // Six pages still use the small layout; seven or more switch to the large one.
    if (pageCount <= 6) {
        VerticalViewIndicatorSmall(pageCount, currentPage, positionedModifier, description, style)
    } else {
        VerticalViewIndicatorLarge(pageCount, currentPage, positionedModifier, description, style)
    }
}

/**
 * Vertical view indicator for large indicators
 */
@Composable
private fun VerticalViewIndicatorLarge(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier,
    contentDescription: String,
    style: AndesViewIndicatorStyle
) {
    // Same border and padding as the small layout, plus animateContentSize, so the container's
    // size change animates when the current page moves and the dots resize.
    val indicatorModifier =
        modifier.innerBorder(
            fillColor = style.color.inactiveBorderColor,
            trackColor = style.color.activeBorderColor,
            borderWidth = style.size.borderLarge,
            shape = style.size.borderRadius.let { RoundedCornerShape(it) }
        ).padding(
            start = style.size.unselectedMarginStart,
            top = style.size.unselectedMarginTop,
            end = style.size.unselectedMarginEnd,
            bottom = style.size.unselectedMarginBottom
        ).animateContentSize()

    Column(
        modifier = indicatorModifier.semantics {
            // The whole column carries the single page description that screen readers announce.
            this.contentDescription = contentDescription
        },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        for (index in 0 until pageCount) {
            // Visibility depends only on this dot's index, the page count and the current page, so
            // it is worked out again on each recomposition.
            val isVisible = isDotVisible(index, pageCount, currentPage)
            val currentPageIndex = currentPage == index
            // The current dot is the long one down the column; the others shrink with their
            // distance from it.
            val width = verticalSpacing(index, currentPage, pageCount, style, 1)
            // The last argument picks the dimension: 1 gives the width above and 0 gives this
            // height, from the same helper.
            val height = verticalSpacing(index, currentPage, pageCount, style, 0)
            // Spacing is per-dot rather than Arrangement.spacedBy, because spacedBy would also
            // leave gaps around hidden dots. Hidden dots get 0.dp and take no extra space.
            val padding = if (isVisible) style.size.spacingLarge else 0.dp

            // cornerRadius is half the shorter side, so each dot has fully rounded ends. For
            // example, a width of 4.dp and a height of 12.dp give a radius of 2.dp.
            PaginationDot(
                selected = currentPageIndex,
                selectedColor = style.color.activeColor,
                unselectedColor = style.color.inactiveColor,
                width = width,
                height = height,
                cornerRadius = min(width, height) / 2,
                verticalSpacing = padding
            )
        }
    }
}

/**
 * Vertical view indicator for small indicators
 */
@Composable
private fun VerticalViewIndicatorSmall(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier,
    contentDescription: String,
    style: AndesViewIndicatorStyle
) {
    val indicatorModifier =
        modifier.innerBorder(
            fillColor = style.color.inactiveBorderColor,
            trackColor = style.color.activeBorderColor,
            borderWidth = style.size.borderLarge,
            shape = style.size.borderRadius.let { RoundedCornerShape(it) }
        ).padding(
            start = style.size.unselectedMarginStart,
            top = style.size.unselectedMarginTop,
            end = style.size.unselectedMarginEnd,
            bottom = style.size.unselectedMarginBottom
        )

    // Every dot is always shown here, so spacedBy gives even spacingSmall gaps, and the group is
    // centred vertically. With no horizontalAlignment set, the Column's default start alignment
    // lines the dots up on their start edge.
    Column(
        modifier = indicatorModifier.semantics {
            this.contentDescription = contentDescription
        },
        verticalArrangement = Arrangement.spacedBy(
            space = style.size.spacingSmall,
            alignment = Alignment.CenterVertically
        )
    ) {
        for (index in 0 until pageCount) {
            val isCurrentPage = currentPage == index
            // Dot sizes reuse the style's selectedMargin fields. The current dot takes
            // selectedMarginEnd by selectedMarginStart, and the others take selectedMarginTop by
            // selectedMarginBottom.
            val width = if (index == currentPage) style.size.selectedMarginEnd
            else style.size.selectedMarginTop
            val height = if (index == currentPage) style.size.selectedMarginStart
            else style.size.selectedMarginBottom

            // No verticalSpacing is passed because the Column's spacedBy arrangement already sets
            // the gaps between dots.
            PaginationDot(
                selected = isCurrentPage,
                selectedColor = style.color.activeColor,
                unselectedColor = style.color.inactiveColor,
                width = width,
                height = height,
                cornerRadius = min(width, height) / 2
            )
        }
    }
}
