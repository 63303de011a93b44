/*
 * Builds a horizontal, page-based carousel in Jetpack Compose. AndesCarouselBase merges the styles
 * and decides whether to place center controls as an overlay, then hands everything to
 * AndesCarouselContent. AndesCarouselContent chooses between a snapping and a free fling behavior
 * and arranges an optional leading or trailing slot, which receives the selected page. Carousel
 * draws the pages in a LazyRow and puts any overlay on top of them. CarouselCenterControls places
 * left and right icon buttons at the row edges. A single LazyListState runs through every layer,
 * so snapping, the selected page and the visible pages all read the same scroll position.
 */
@file:JvmName("AndesCarouselBaseKt")
package com.quanerex.android.andes.components.carousel

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.IconButtonLocals.LocalIconButtonSize
import com.quanerex.android.andes.components.carousel.utils.AlignmentStrategy
import com.quanerex.android.andes.components.carousel.utils.CenterAlignment
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.carousel.CarouselLocals.LocalCarouselStyle
import com.quanerex.android.andes.components.carousel.utils.createSnapLayoutProvider
import com.quanerex.android.andes.components.carousel.utils.rememberSelectedPage
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon

/**
 * Entry point for the carousel. It resolves the style and the indicator flag, then calls
 * AndesCarouselContent either without an overlay or with CarouselCenterControls as its overlay.
 */
@Composable
fun AndesCarouselBase(
    itemCount: Int,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    showIndicators: Boolean = true,
    fillItems: Boolean = false,
    gap: AndesCarouselGap = AndesCarouselGap.unspecifiedGap,
    leading: (@Composable (page: Int) -> Unit)? = null,
    trailing: (@Composable (page: Int) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    connection: NestedScrollConnection = object : NestedScrollConnection {},
    alignmentStrategy: AlignmentStrategy = CenterAlignment.CENTER,
    keyProvider: ((Int) -> Any)? = null,
    style: AndesCarouselStyle = LocalCarouselStyle.current,
    simpleControls: Boolean = false,
    onLeadingClick: () -> Unit = {},
    onTrailingClick: () -> Unit = {},
    leadingInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingControl: (@Composable () -> Unit)? = null,
    trailingControl: (@Composable () -> Unit)? = null,
    pageContent: @Composable (page: Int) -> Unit
) {
    // Wraps the gap argument in a style with the default size and color, so the gap reaches
    // mergeStyles together with the local style and the caller's style. Precedence among the three
    // is decided inside mergeStyles.
    val baseStyle = AndesCarouselStyle(
        gap = gap,
        size = AndesCarouselSize.default(),
        color = AndesCarouselColor.default()
    )
    val mergedStyle = mergeStyles(LocalCarouselStyle, baseStyle, style)
    // A leading or trailing slot turns indicators on even when showIndicators is false. For
    // example, showIndicators = false with leading set gives true, and the carousel snaps.
    val indicators = leading != null || trailing != null || showIndicators

    // The overlay is added only when simpleControls is true or when both custom controls are
    // supplied. Example: simpleControls = false with only leadingControl set takes this first
    // branch, so no controls are drawn at all. simpleControls = true with both controls null takes
    // the else branch and draws the two default icon buttons.
    if (!simpleControls && (leadingControl == null || trailingControl == null)) {
        AndesCarouselContent(
            itemCount = itemCount,
            modifier = modifier,
            state = state,
            showIndicators = indicators,
            fillItems = fillItems,
            gap = mergedStyle.gap,
            leading = leading,
            trailing = trailing,
            contentPadding = contentPadding,
            verticalAlignment = verticalAlignment,
            horizontalAlignment = horizontalAlignment,
            connection = connection,
            alignmentStrategy = alignmentStrategy,
            keyProvider = keyProvider,
            style = mergedStyle,
            pageContent = pageContent
        )
    } else {
        AndesCarouselContent(
            itemCount = itemCount,
            modifier = modifier,
            state = state,
            showIndicators = indicators,
            fillItems = fillItems,
            gap = mergedStyle.gap,
            leading = leading,
            trailing = trailing,
            contentPadding = contentPadding,
            verticalAlignment = verticalAlignment,
            horizontalAlignment = horizontalAlignment,
            connection = connection,
            alignmentStrategy = alignmentStrategy,
            keyProvider = keyProvider,
            style = mergedStyle,
            overlay = {
                CarouselCenterControls(
                    style = mergedStyle,
                    leadingControl = leadingControl,
                    trailingControl = trailingControl,
                    onLeadingClick = onLeadingClick,
                    onTrailingClick = onTrailingClick,
                    leadingInteractionSource = leadingInteractionSource,
                    trailingInteractionSource = trailingInteractionSource
                )
            },
            pageContent = pageContent
        )
    }
}

/**
 * Lays out the carousel together with its optional slots. When both leading and trailing are
 * given, only leading is used, because the when below checks leading first.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AndesCarouselContent(
    itemCount: Int,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    showIndicators: Boolean = true,
    fillItems: Boolean = false,
    gap: AndesCarouselGap = AndesCarouselGap.unspecifiedGap,
    leading: (@Composable (page: Int) -> Unit)? = null,
    trailing: (@Composable (page: Int) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    connection: NestedScrollConnection = object : NestedScrollConnection {},
    alignmentStrategy: AlignmentStrategy = CenterAlignment.CENTER,
    keyProvider: ((Int) -> Any)? = null,
    style: AndesCarouselStyle = LocalCarouselStyle.current,
    overlay: (@Composable () -> Unit)? = null,
    pageContent: @Composable (page: Int) -> Unit
) {
    // The decay spec and the density are read here, in composable scope, because the calculation
    // lambda passed to remember below cannot read composition locals or call composables.
    val decaySpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay()
    val localDensity: Density = LocalDensity.current
    // Tracks which page counts as selected under alignmentStrategy. Its value is passed to the
    // leading or trailing slot and recomposes that slot as the page changes.
    val selectedPage = rememberSelectedPage(state, alignmentStrategy)

    val indicators = leading != null || trailing != null || showIndicators
    val flingBehavior = if (indicators) {
        // The snap provider is rebuilt only when state changes. lastIndex, alignmentStrategy and
        // density are captured from the composition in which it was first created.
        val snapLayout = remember(state) {
            // lastIndex is itemCount - 1, so five items give 4 and an empty carousel gives -1.
            // PagerSnapDistance.atMost(1) lets a single fling move at most one page away from the
            // page where it started.
            createSnapLayoutProvider(
                lazyListState = state,
                decayAnimationSpec = decaySpec,
                lastIndex = itemCount - 1,
                pagerSnapDistance = PagerSnapDistance.atMost(1),
                snapPosition = alignmentStrategy,
                density = localDensity
            )
        }
        rememberSnapFlingBehavior(snapLayout)
    } else {
        // Without indicators the row scrolls freely with the default decay fling and never settles
        // on a page.
        ScrollableDefaults.flingBehavior()
    }

    when {
        // The leading slot is drawn after the carousel inside a bottom-centered Box, so it sits
        // over the lower edge of the pages, raised by leadingGap. The caller's modifier goes on
        // this Box, and the carousel gets a fresh Modifier.
        leading != null -> {
            Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
                Carousel(
                    modifier = Modifier,
                    showIndicators = true,
                    state = state,
                    itemCount = itemCount,
                    spacing = style.gap.gap,
                    contentPadding = contentPadding,
                    verticalAlignment = verticalAlignment,
                    horizontalAlignment = horizontalAlignment,
                    connection = connection,
                    keyProvider = keyProvider,
                    behavior = flingBehavior,
                    fillItems = fillItems,
                    overlay = overlay,
                    pageContent = pageContent
                )
                Box(
                    modifier = Modifier.padding(bottom = style.size.leadingGap),
                    content = {
                        leading(selectedPage.value)
                    }
                )
            }
        }
        // The trailing slot sits below the carousel in a centered Column, separated from it by a
        // centerGap spacer, instead of overlapping the pages.
        trailing != null -> {
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Carousel(
                    modifier = Modifier,
                    showIndicators = true,
                    state = state,
                    itemCount = itemCount,
                    spacing = style.gap.gap,
                    contentPadding = contentPadding,
                    verticalAlignment = verticalAlignment,
                    horizontalAlignment = horizontalAlignment,
                    connection = connection,
                    keyProvider = keyProvider,
                    behavior = flingBehavior,
                    fillItems = fillItems,
                    overlay = overlay,
                    pageContent = pageContent
                )
                Spacer(Modifier.height(style.size.centerGap))
                trailing(selectedPage.value)
            }
        }
        else -> {
            // With no slots, the caller's modifier is applied directly to the LazyRow inside
            // Carousel. Here indicators equals showIndicators, because both slots are null.
            Carousel(
                modifier = modifier,
                showIndicators = showIndicators,
                state = state,
                itemCount = itemCount,
                spacing = style.gap.gap,
                contentPadding = contentPadding,
                verticalAlignment = verticalAlignment,
                horizontalAlignment = horizontalAlignment,
                connection = connection,
                keyProvider = keyProvider,
                behavior = flingBehavior,
                fillItems = fillItems,
                overlay = overlay,
                pageContent = pageContent
            )
        }
    }
}

/**
 * Renders the pages. The modifier is applied to the LazyRow, not to the wrapping Box, so size
 * constraints set by callers act on the scrolling row itself.
 */
@ExperimentalFoundationApi
@Composable
fun Carousel(
    modifier: Modifier,
    showIndicators: Boolean,
    state: LazyListState,
    itemCount: Int,
    spacing: Dp,
    contentPadding: PaddingValues,
    verticalAlignment: Alignment.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    connection: NestedScrollConnection,
    keyProvider: ((Int) -> Any)?,
    behavior: FlingBehavior,
    fillItems: Boolean,
    userScrollEnabled: Boolean = true,
    overlay: (@Composable () -> Unit)? = null,
    pageContent: @Composable (page: Int) -> Unit
) {
    Box(contentAlignment = Alignment.Center) {
        LazyRow(
            modifier = modifier.then(
                if (showIndicators) Modifier.semantics {
                    // Tells accessibility services the list is a single row of itemCount columns,
                    // for example 1 × 7 for seven pages. It is set only when showIndicators is
                    // true.
                    collectionInfo = CollectionInfo(rowCount = 1, columnCount = itemCount)
                } else Modifier
            ),
            state = state,
            contentPadding = contentPadding,
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(
                space = spacing,
                alignment = horizontalAlignment
            ),
            verticalAlignment = verticalAlignment,
            flingBehavior = behavior,
            userScrollEnabled = userScrollEnabled,
            content = {
                items(count = itemCount, key = keyProvider) { page ->
                    Box(
                        modifier = Modifier
                            .then(if (fillItems) Modifier.fillParentMaxWidth() else Modifier)
                            .nestedScroll(connection),
                        contentAlignment = Alignment.Center
                    ) {
                        pageContent(page)
                    }
                }
            }
        )
        // The overlay is composed after the LazyRow in a center-aligned Box, so it draws above the
        // pages, centered over them.
        overlay?.invoke()
    }
}

/**
 * Places the two center controls at opposite edges of a full-width row, with trailingGap used as
 * the horizontal inset on both sides. Each side shows the caller's control if one is given,
 * otherwise a default icon button.
 */
@Composable
private fun CarouselCenterControls(
    style: AndesCarouselStyle,
    leadingControl: (@Composable () -> Unit)? = null,
    trailingControl: (@Composable () -> Unit)? = null,
    onLeadingClick: () -> Unit,
    onTrailingClick: () -> Unit,
    leadingInteractionSource: MutableInteractionSource,
    trailingInteractionSource: MutableInteractionSource
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = style.size.trailingGap),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Overrides LocalIconButtonSize for the leading side only, starting from the current value
        // and applying the style's leading hierarchy and size. Both a custom leadingControl and
        // the default button read this value.
        CompositionLocalProvider(
            LocalIconButtonSize provides AndesIconButtonStyle.copyWith(
                LocalIconButtonSize.current,
                hierarchy = style.color.leadingCenterControlHierarchy,
                size = style.size.leadingCenterControlSize,
            )
        ) {
            if (leadingControl != null) {
                leadingControl()
            } else {
                // The default leading button sends clicks to onLeadingClick and uses the caller's
                // interaction source, so the caller can observe press and focus state.
                AndesIconButton(
                    onClick = onLeadingClick,
                    style = style.leadingCenterControlStyle,
                    contentDescription = stringResource(AndesComponentStringIds.andes_components_carousel_leading_control_content_description),
                    interactionSource = leadingInteractionSource,
                    icon = {
                        AndesIcon(
                            painter = painterResource(R.drawable.andes_components_carousel_left_control),
                            // The button's content description names the control.
                            contentDescription = null,
                        )
                    }
                )
            }
        }
        // A separate provider gives the trailing side its own hierarchy and size, so the two
        // controls can differ in appearance.
        CompositionLocalProvider(
            LocalIconButtonSize provides AndesIconButtonStyle.copyWith(
                LocalIconButtonSize.current,
                hierarchy = style.color.trailingCenterControlHierarchy,
                size = style.size.trailingCenterControlSize,
            ),
        ) {
            if (trailingControl != null) {
                trailingControl()
            } else {
                // The default trailing button mirrors the leading one. It uses the right-arrow
                // drawable, the trailing content-description string and onTrailingClick.
                AndesIconButton(
                    onClick = onTrailingClick,
                    style = style.trailingCenterControlStyle,
                    contentDescription = stringResource(AndesComponentStringIds.andes_components_carousel_trailing_control_content_description),
                    interactionSource = trailingInteractionSource,
                    icon = {
                        AndesIcon(
                            painter = painterResource(R.drawable.andes_components_carousel_right_control),
                            // The button's content description names the control.
                            contentDescription = null,
                        )
                    }
                )
            }
        }
    }
}
