/*
 * Renders the drawer screen from one DrawerScreenState inside a performance trace keyed by that
 * state. CoordinatorView lays out the screen and hands sizes and a scroll state to two lambdas:
 * the header draws DrawerTopSection, and the body renders the server-driven content through
 * FujiSDUIView. The same top-section flag sets both the right-hand width given to CoordinatorView
 * and what the header shows.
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
import com.quanerex.android.mp_drawer.drawer.analytics.composition.LocalDrawerAnalytics
import com.quanerex.android.mp_drawer.drawer.presentation.component.CoordinatorView
import com.quanerex.android.mp_drawer.drawer.presentation.component.DrawerTopSection
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerImageComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.profile.ProfileComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.RowComponent

@Composable
internal fun DrawerView(state: DrawerScreenState, modifier: Modifier = Modifier) = FujiComposePerformance.Trace(
    "DrawerView",
    state,
) {
    val drawerStateModel = state.drawer.drawerModel

    // The top section shows when the profile has at least one detail item or a search model
    // exists; with no items and a null search it is hidden.
    val shouldDisplayTopSection = drawerStateModel.profile.details.items.isNotEmpty() || drawerStateModel.search != null
    // Space in dp kept on the open bar's right side, for example 24.dp for an empty profile with
    // no search and 72.dp otherwise.
    val openBarRightSectionWidth = if (shouldDisplayTopSection) 72 else 24

    Box(modifier = modifier.fillMaxSize().background(FujiTheme.colors.backgroundPrimary)) {
        // The header lambda forwards the widths and modifier that CoordinatorView passes in, which
        // shadow the local width above.
        CoordinatorView(
            drawerStateModel = state.drawer.drawerModel,
            openBarRightSectionWidth = openBarRightSectionWidth.dp,
            headerContent = { searchWidth, openBarRightSectionWidth, modifier ->
                DrawerTopSection(
                    drawerStateModel = state.drawer.drawerModel,
                    shouldDisplayTopSection = shouldDisplayTopSection,
                    searchWidth = searchWidth,
                    openBarRightSectionWidth = openBarRightSectionWidth,
                    modifier = modifier,
                )
            },
            bodyContent = { listState ->
                val analytics = LocalDrawerAnalytics.current
                SeenBadgesProvider(state.seenBadges) {
                    val pluginRouter = rememberFujiRouter()
                    // remember has no keys, so the actions object is built once and keeps the
                    // first router and analytics even if either changes later.
                    val extraActions = remember { DrawerExtraActions.create(pluginRouter, analytics) }
                    // Scrolling uses CoordinatorView's list state and is disabled while
                    // FujiViewState.get() equals the Loading class. Only the four listed component
                    // classes are offered to render the model.
                    FujiSDUIView(
                        model = ComponentModelSource.ModelSource(state.drawer.sduiContent),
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
                        client = extraActions,
                    )
                }
            },
        )
    }
}
