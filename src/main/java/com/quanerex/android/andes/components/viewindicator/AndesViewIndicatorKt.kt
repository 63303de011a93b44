@file:JvmName("AndesViewIndicatorKt")
package com.quanerex.android.andes.components.viewindicator

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.viewindicator.horizontal.HorizontalViewIndicatorBase
import com.quanerex.android.andes.components.viewindicator.vertical.VerticalViewIndicatorBase

/**
 * Composable AndesViewIndicator
 *
 * @param count - Int Number of items (shapes)
 * @param currentPage - Int Position of the item filed
 * @param modifier - Modifier to be applied to the indicator.
 * @param orientation - AndesViewIndicatorLayout value => HORIZONTAL
 * @param style - AndesViewIndicatorStyle
 */
@Composable
fun AndesViewIndicator(
    count: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    orientation: AndesViewIndicatorLayout = AndesViewIndicatorLayout.HORIZONTAL,
    style: AndesViewIndicatorStyle? = LocalStyle.current,
) {
    // The same resolved style goes to either orientation, so both layouts share one look.
    val themeStyle = mergeStyles(LocalStyle, AndesViewIndicatorStyle.DEFAULT, style)

    // Any layout other than HORIZONTAL takes the vertical branch; VERTICAL is the only other
    // value.
    if (orientation == AndesViewIndicatorLayout.HORIZONTAL) {
        HorizontalViewIndicatorBase(
            size = count,
            currentIndex = currentPage,
            modifier = modifier,
            style = themeStyle,
        )
    } else {
        // The vertical base names the same two values pageCount and currentPage.
        VerticalViewIndicatorBase(
            pageCount = count,
            currentPage = currentPage,
            modifier = modifier,
            style = themeStyle,
        )
    }
}

/**
 * Composable AndesViewIndicator
 *
 * @param count - Int Number of items (shapes)
 * @param pagerState - pagerState.currentPage Int Position of the item filed
 * @param modifier - Modifier to be applied to the indicator.
 * @param orientation - AndesViewIndicatorLayout value => HORIZONTAL
 * @param style - AndesViewIndicatorStyle
 */
@ExperimentalFoundationApi
@Composable
fun AndesViewIndicator(
    count: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    orientation: AndesViewIndicatorLayout = AndesViewIndicatorLayout.HORIZONTAL,
    style: AndesViewIndicatorStyle? = LocalStyle.current,
) {
    // Reading currentPage during composition makes the indicator recompose as the pager settles on
    // a new page. count is passed separately and is not checked against the pager's page count.
    val currentPage = pagerState.currentPage

    val themeStyle = mergeStyles(LocalStyle, AndesViewIndicatorStyle.DEFAULT, style)

    if (orientation == AndesViewIndicatorLayout.HORIZONTAL) {
        HorizontalViewIndicatorBase(
            size = count,
            currentIndex = currentPage,
            modifier = modifier,
            style = themeStyle,
        )
    } else {
        VerticalViewIndicatorBase(
            pageCount = count,
            currentPage = currentPage,
            modifier = modifier,
            style = themeStyle,
        )
    }
}
