package com.quanerex.android.andes.components.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.carousel.utils.AlignmentStrategy
import com.quanerex.android.andes.components.carousel.utils.CenterAlignment

/**
 * This function allows you to display a list of items in a horizontal carousel with the
 * ability to scroll left or right.
 *
 * @param pageCount number of items to be displayed
 * @param state defines the carousel state such as position or scrolling reference
 * @param contentPadding all the available content paddings for carousel
 * @param verticalAlignment vertical alignment of the layout's items
 * @param autoScroll automatically scrolls through the carousel items
 * @param gap amount of room between carousel items
 * @param infinite allows user to scroll infinitely through the list
 * @param leadingIcon callback composable to create icon for leading navigation button
 * @param trailingIcon callback composable to create icon for trailing navigation button
 * @param pageContent composable that defines each item container
 */
@ExperimentalFoundationApi
@Composable
fun AndesCarousel(
    pageCount: Int,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    infinite: Boolean = true,
    autoScroll: Boolean = false,
    gap: Dp = AndesCarouselGap.unspecifiedGap,
    leadingIcon: @Composable ((Int) -> Unit)? = null,
    trailingIcon: @Composable ((Int) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(all = 0.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {},
    alignmentStrategy: AlignmentStrategy = CenterAlignment.CENTER,
    key: ((Int) -> Any)? = null,
    style: AndesCarouselStyle = CarouselLocals.LocalCarouselStyle.current,
    showCenterControls: Boolean = false,
    onLeadingClick: (() -> Unit) = remember { {} },
    onTrailingClick: (() -> Unit) = remember { {} },
    leadingInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    pageContent: @Composable (Int) -> Unit,
) {
    // Forwards every argument unchanged, so the two overloads differ only in how the navigation
    // controls are supplied. The default click callbacks and interaction sources are wrapped in
    // remember, so a caller who omits them passes the same no-op lambda and the same
    // MutableInteractionSource on every recomposition rather than a new instance each time. The
    // default style is read from CarouselLocals.LocalCarouselStyle at the call site, so an
    // enclosing provider of that local changes it without an explicit argument.
    AndesCarouselBase(
        pageCount = pageCount,
        modifier = modifier,
        state = state,
        infinite = infinite,
        autoScroll = autoScroll,
        gap = gap,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        contentPadding = contentPadding,
        verticalAlignment = verticalAlignment,
        horizontalAlignment = horizontalAlignment,
        nestedScrollConnection = nestedScrollConnection,
        alignmentStrategy = alignmentStrategy,
        key = key,
        style = style,
        showCenterControls = showCenterControls,
        onLeadingClick = onLeadingClick,
        onTrailingClick = onTrailingClick,
        leadingInteractionSource = leadingInteractionSource,
        trailingInteractionSource = trailingInteractionSource,
        pageContent = pageContent,
    )
}

/**
 * This function allows you to display a list of items in a horizontal carousel with the
 * ability to scroll left or right.
 *
 * @param pageCount number of items to be displayed
 * @param state defines the carousel state such as position or scrolling reference
 * @param contentPadding all the available content paddings for carousel
 * @param verticalAlignment vertical alignment of the layout's items
 * @param autoScroll automatically scrolls through the carousel items
 * @param gap amount of room between carousel items
 * @param infinite allows user to scroll infinitely through the list
 * @param leadingIcon callback composable to create icon for leading navigation button
 * @param trailingIcon callback composable to create icon for trailing navigation button
 * @param pageContent composable that defines each item container
 */
@ExperimentalFoundationApi
@Composable
fun AndesCarousel(
    pageCount: Int,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    infinite: Boolean = true,
    autoScroll: Boolean = false,
    gap: Dp = AndesCarouselGap.unspecifiedGap,
    leadingIcon: @Composable ((Int) -> Unit)? = null,
    trailingIcon: @Composable ((Int) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(all = 0.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {},
    alignmentStrategy: AlignmentStrategy = CenterAlignment.CENTER,
    key: ((Int) -> Any)? = null,
    style: AndesCarouselStyle = CarouselLocals.LocalCarouselStyle.current,
    leadingControl: @Composable (() -> Unit),
    trailingControl: @Composable (() -> Unit),
    pageContent: @Composable (Int) -> Unit,
) {
    // This overload forwards neither showCenterControls, the click callbacks nor the interaction
    // sources, so any click handling or pressed state has to live inside the supplied
    // leadingControl and trailingControl. Because both controls have no default, a call that
    // passes neither of them resolves to the first overload. A call that passes both resolves
    // here. leadingIcon and trailingIcon are still forwarded next to the controls, so a caller who
    // sets both icons and controls hands all four to AndesCarouselBase.
    AndesCarouselBase(
        pageCount = pageCount,
        modifier = modifier,
        state = state,
        infinite = infinite,
        autoScroll = autoScroll,
        gap = gap,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        contentPadding = contentPadding,
        verticalAlignment = verticalAlignment,
        horizontalAlignment = horizontalAlignment,
        nestedScrollConnection = nestedScrollConnection,
        alignmentStrategy = alignmentStrategy,
        key = key,
        style = style,
        leadingControl = leadingControl,
        trailingControl = trailingControl,
        pageContent = pageContent,
    )
}
