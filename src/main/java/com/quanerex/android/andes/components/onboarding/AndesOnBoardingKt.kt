/*
 * Renders a full-screen paged onboarding: a snapping horizontal Carousel of pages, with a header
 * laid over the top and a footer plus indicator laid over the bottom, all stacked in one Box. The
 * LazyListState drives both the snap provider, which limits each fling to one page, and
 * rememberSelectedPage, whose value is passed to the header, footer and indicator. The header and
 * bottom column report their measured heights through onSizeChanged into shared mutable state.
 * That state becomes the PaddingValues given to every page, so the overlays do not hide page
 * content. The merged styles are republished through composition locals for the pages and the top
 * actions.
 */
@file:JvmName("AndesOnBoardingKt")
package com.quanerex.android.andes.components.onboarding

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.carousel.CardsSpacing
import com.quanerex.android.andes.components.carousel.Carousel
import com.quanerex.android.andes.components.carousel.utils.CenterAlignment
import com.quanerex.android.andes.components.carousel.utils.createSnapLayoutProvider
import com.quanerex.android.andes.components.carousel.utils.rememberSelectedPage
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyleDefaults
import com.quanerex.android.andes.components.topactions.AndesTopActionsLocals
import com.quanerex.android.andes.components.topactions.AndesTopActionsStyle
import com.quanerex.android.andes.components.topactions.AndesTopActionsVariant

/**
 * Composable that represents an Andes OnBoarding component.
 *
 * @param pageCount the number of pages
 * @param modifier the modifier to apply to this composable
 * @param lazyListState the state of the lazy list
 * @param verticalAlignment the vertical alignment of the page content
 * @param onPageSelected the callback to be invoked when a page is selected
 * @param variant the variant of the component
 * @param nestedScrollConnection the nested scroll connection
 * @param enabled whether the user can scroll between pages
 * @param style the style of the component
 * @param pageContentType the type of the page content
 * @param header the header content
 * @param footer the footer content
 * @param indicatorContent the indicator content
 * @param pageContent the page content
 *
 * @see AndesOnBoardingStyle
 * @see AndesOnBoardingPageContentType
 */
@Composable
fun AndesOnBoarding(
    pageCount: Int,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onPageSelected: ((page: Int) -> Any?)? = null,
    variant: AndesOnBoardingVariant = AndesOnBoardingVariant.Default,
    nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {},
    enabled: Boolean = true,
    style: AndesOnBoardingStyle = LocalOnBoardingStyle.current,
    pageContentType: AndesOnBoardingPageContentType = AndesOnBoardingPageContentType.Default,
    header: (@Composable (page: Int) -> Unit)? = null,
    footer: (@Composable (page: Int) -> Unit)? = null,
    indicatorContent: (@Composable (page: Int, indicatorPaddingBottom: Dp) -> Unit)? = null,
    pageContent: @Composable (page: Int, pagePaddingValues: PaddingValues) -> Unit,
) {
    // Captured once here so that pixel sizes from onSizeChanged can be turned into dp, and so that
    // the snap provider receives it.
    val density = LocalDensity.current
    // Combines the style from LocalOnBoardingStyle with the style parameter; this result supplies
    // the background, paddings and spacing used below.
    val onBoardingStyle = mergeStyles(LocalOnBoardingStyle, style)
    // The page style is built from pageContentType, the unmerged style.pageStyle.colors and
    // variant, then provided to the pages at the CompositionLocalProvider that wraps the Carousel.
    val onBoardingPageStyle = mergeStyles(
        AndesOnBoardingPageStyleDefaults.LocalStyle,
        AndesOnBoardingPageStyle(
            type = pageContentType,
            backgroundColor = style.pageStyle.colors,
            variant = variant,
        ),
    )
    // Holds the header content height in dp and stays 0.dp until the header Row is first measured.
    val headerHeight = remember { mutableStateOf(0.dp) }
    // Padding handed to every page; it stays empty until the bottom column is first measured.
    val safeAreaPadding = remember { mutableStateOf(PaddingValues()) }
    val flingDecay = rememberSplineBasedDecay<Float>()
    // Remembered per lazyListState only, so the pageCount and density captured on creation stay in
    // use until a different state object is passed.
    val layoutProvider = remember(lazyListState) {
        // atMost(1) keeps a fling within one page of the current one, and CENTER snaps a page's
        // center to the viewport's center.
        createSnapLayoutProvider(
            lazyListState = lazyListState,
            decayAnimationSpec = flingDecay,
            pageCount = pageCount,
            snapDistance = PagerSnapDistance.atMost(1),
            alignment = CenterAlignment.CENTER,
            density = density,
        )
    }
    val flingBehavior = rememberSnapFlingBehavior(layoutProvider)
    // Reading selectedPage.value inside the header, footer and indicator lambdas makes them
    // recompose when the centered page changes.
    val selectedPage = rememberSelectedPage(state = lazyListState, alignment = CenterAlignment.CENTER)

    // Pages read AndesOnBoardingPageStyleDefaults.LocalStyle, so this provider has to enclose the
    // Carousel.
    CompositionLocalProvider(AndesOnBoardingPageStyleDefaults.LocalStyle provides onBoardingPageStyle) {
        // Children are drawn in order, so the header and footer placed after the Carousel appear
        // on top of the pages.
        Box(
            modifier = modifier
                .background(color = onBoardingStyle.colors.background),
        ) {
            // With no spacing and no padding each item spans the full width. User swiping follows
            // enabled, and onPageSelected is passed to the Carousel as its onIndexChange callback.
            Carousel(
                modifier = Modifier.fillMaxSize(),
                isSnapEnabled = true,
                listState = lazyListState,
                itemCount = pageCount,
                spacing = CardsSpacing.None,
                padding = PaddingValues(),
                verticalAlignment = verticalAlignment,
                horizontalAlignment = Alignment.Start,
                nestedScrollConnection = nestedScrollConnection,
                onIndexChange = onPageSelected,
                flingBehavior = flingBehavior,
                isScrollEnabled = true,
                userScrollEnabled = enabled,
                backgroundVariant = null,
            ) { i ->
                pageContent(i, safeAreaPadding.value)
            }
            // The top-actions variant follows the onboarding variant; only Inverted maps to the
            // inverted top actions, and every other variant uses Default.
            val topActionsStyle = AndesTopActionsStyle.default()
            CompositionLocalProvider(
                AndesTopActionsLocals.LocalTopActions provides topActionsStyle.copy(
                    variant = if (variant == AndesOnBoardingVariant.Inverted) {
                        AndesTopActionsVariant.Inverted
                    } else {
                        AndesTopActionsVariant.Default
                    },
                ),
            ) {
                // Illustration pages use headerIllustrationPaddingTop, and every other type uses
                // headerPaddingTop.
                val headerTopPadding = if (onBoardingPageStyle.type.value == "Illustration") {
                    onBoardingStyle.size.headerIllustrationPaddingTop
                } else {
                    onBoardingStyle.size.headerPaddingTop
                }
                // The start and end paddings both use spacingStart. onSizeChanged comes after the
                // inset and the paddings, so it reports the content height only. For example, a
                // 48dp header under a 24dp status bar with 16dp top padding stores 48dp.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
                        .padding(
                            start = onBoardingStyle.size.spacingStart,
                            top = headerTopPadding,
                            end = onBoardingStyle.size.spacingStart,
                        )
                        .onSizeChanged(
                            remember(density) {
                                { size: IntSize ->
                                    headerHeight.value = with(density) { size.height.toDp() }
                                }
                            },
                        ),
                ) {
                    // With no header the Row has no content, so its measured height, and therefore
                    // the top padding given to pages, is 0.dp.
                    header?.invoke(selectedPage.value)
                }
            }
            // Here onSizeChanged follows only the bottom system-bar inset, so the reported height
            // includes the footer Box paddings and the indicator but not the navigation bar. The
            // callback pairs this height with the header height current at that moment.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
                    .onSizeChanged(
                        remember(onBoardingStyle, density) {
                            // Pages are padded so that the header and the footer do not cover their content.
                            { size: IntSize ->
                                safeAreaPadding.value = PaddingValues(
                                    top = headerHeight.value,
                                    bottom = with(density) { size.height.toDp() },
                                )
                            }
                        },
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When footer is null, no Box is emitted, so neither footerPaddingTop nor
                // footerPaddingBottom adds to the bottom padding.
                footer?.let {
                    Box(
                        modifier = Modifier.padding(
                            top = onBoardingStyle.size.footerPaddingTop,
                            bottom = onBoardingStyle.size.footerPaddingBottom,
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        it(selectedPage.value)
                    }
                }
                // The indicator gets spacingStart as its indicatorPaddingBottom argument, so its
                // bottom gap matches the horizontal header spacing.
                indicatorContent?.invoke(selectedPage.value, onBoardingStyle.size.spacingStart)
            }
        }
    }
}
