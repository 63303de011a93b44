/*
 * Renders the drawer screen from a DrawerScreenState inside a performance trace. The header data
 * decides whether a top bar appears and how tall the collapsed header is. CoordinatorView then
 * splits the screen into a header drawn by DrawerTopSection and a scrolling body. The body renders
 * state.drawer.content through FujiSDUIView with four drawer component classes and drawer-specific
 * actions, all inside SeenBadgesProvider fed with state.seenBadges.
 */
package com.quanerex.android.mp_drawer.drawer.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp_drawer.drawer.action.DrawerExtraActions
import com.quanerex.android.mp_drawer.drawer.analytics.composition.DrawerLocals.LocalDrawerAnalytics
import com.quanerex.android.mp_drawer.drawer.presentation.component.CoordinatorView
import com.quanerex.android.mp_drawer.drawer.presentation.component.DrawerTopSection
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerImageComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.profile.ProfileComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.RowComponent

/**
 * The whole body runs inside FujiComposePerformance.Trace under the label "DrawerView", with state
 * passed to the trace as well.
 */
@Composable
internal fun DrawerView(state: DrawerScreenState, modifier: Modifier = Modifier) = FujiComposePerformance.Trace(
    "DrawerView",
    state,
) {
    // The same header object feeds the top-bar decision, the CoordinatorView key and
    // DrawerTopSection.
    val header = state.drawer.header

    // The top bar is shown if the profile has at least one avatar or a search model is present.
    // With neither, it is left out.
    val shouldDisplayTopSection = header.profile.multipleAvatar.source.isNotEmpty() || header.search != null
    // The collapsed header is 72 dp with a top bar and 24 dp without. This value goes to
    // CoordinatorView, which passes it back into headerContent.
    val collapsedHeaderHeight = if (shouldDisplayTopSection) 72 else 24

    // Fills the caller's modifier area and paints the theme's primary background behind both
    // header and body.
    Box(modifier = modifier.fillMaxSize().background(FujiTheme.colors.backgroundPrimary)) {
        // DrawerTopSection receives scrollFactor as its alpha and CoordinatorView's headerHeight
        // as its offset, so the header's fade and position follow the body's scroll.
        CoordinatorView(
            key = header,
            headerHeight = collapsedHeaderHeight.dp,
            headerContent = { scrollFactor, headerHeight, modifier ->
                DrawerTopSection(
                    header = header,
                    showTopBar = shouldDisplayTopSection,
                    alpha = scrollFactor,
                    offset = headerHeight,
                    modifier = modifier,
                )
            },
            bodyContent = { listState ->
                val analytics = LocalDrawerAnalytics.current
                SeenBadgesProvider(state.seenBadges) {
                    val pluginRouter = rememberFujiRouter()
                    // remember has no keys, so the actions are built once for this slot and keep
                    // the first pluginRouter and analytics even if either changes on a later
                    // recomposition.
                    val extraActions = remember { DrawerExtraActions.get(pluginRouter, analytics) }
                    // Vertical scrolling of listState is enabled only when FujiViewState.get() is
                    // not FujiViewState.Loading::class, so the body cannot be scrolled while
                    // loading.
                    FujiSDUIView(
                        source = ComponentModelSource.ModelSource(state.drawer.content),
                        modifier = Modifier.verticalScroll(
                            listState,
                            FujiViewState.get() != FujiViewState.Loading::class,
                        ),
                        components = listOf(
                            BannerComponent::class,
                            ProfileComponent::class,
                            RowComponent::class,
                            BannerImageComponent::class,
                        ),
                        actions = extraActions,
                    )
                }
            },
        )
    }
}
