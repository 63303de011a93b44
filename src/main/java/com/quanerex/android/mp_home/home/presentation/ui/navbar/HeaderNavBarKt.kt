/*
 * Draws the home screen header as one vertical column built from a HeaderDomain. It stacks a top
 * bar with profile, optional search and optional buttons, then a pull-to-refresh area, optional
 * components, the first pill and a server-driven security widget, and ends with a fixed spacer.
 * Every click callback hands its action to a single navigator obtained at the top of HeaderNavBar.
 * The top bar and the three lower content sections all take their alpha from
 * properties.animatedOffset, so they fade together. A preview renders the header from provider
 * data at full opacity with no pull in progress.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp.toolkit.sdui.SduiActionFactory
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage.CardMessageComponent
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPill
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPillComponent
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPillProperties
import com.quanerex.android.mp_home.home.presentation.ui.navbar.fake.NavbarPreviewProvider
import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.HeaderComponentsProperties
import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.HeaderProperties

/**
 * Each optional section is left out entirely when its HeaderDomain field is null, so a header with
 * only a profile renders just the top bar, the pull area if pulling, and the closing spacer.
 */
@Composable
@Suppress("LongParameterList")
fun HeaderNavBar(
    header: HeaderDomain,
    currentNewBadgeCount: Int,
    properties: HeaderProperties,
    isDarkTheme: Boolean,
    onPendingError: () -> Unit,
    onPendingDismiss: (Boolean) -> Unit,
    pendingCardsBottomPadding: Int,
    modifier: Modifier = Modifier,
    nfcListener: NfcListener? = null
) {
    // All click lambdas below close over this navigator, so profile, search, buttons and the pill
    // all dispatch through the same object.
    val navigator = rememberNavigator()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            // The top bar receives null for its middle or right section when search or buttons are
            // absent; its alpha and height come straight from the shared header properties.
            HeaderTopBar(
                properties = HeaderTopBarProperties(
                    leftSection = HeaderProfileProperties(
                        profile = header.profile,
                        onZeroStateClick = { navigator.onDeferredAction(header.zeroStateAction) }
                    ),
                    middleSection = header.search?.let {
                        // The submitted query is forwarded together with the search action, and
                        // the callback's second argument is ignored.
                        HeaderSearchProperties(
                            search = it,
                            onSearchSubmit = { query, _ ->
                                navigator.onDeferredAction(header.search?.searchAction, query)
                            }
                        )
                    },
                    rightSection = header.buttons?.let { buttons ->
                        HeaderButtonsProperties(
                            buttons = buttons,
                            newBadgeCount = currentNewBadgeCount,
                            onButtonClick = { button, _ -> navigator.onDeferredAction(button.action) },
                            nfcListener = nfcListener
                        )
                    }
                ),
                alpha = properties.animatedOffset,
                height = properties.collapsedHeight
            )
        }

        // Pull-to-refresh container - dedicated section for pull interactions
        if (properties.isPulling) {
            // The container is composed only while properties.isPulling is true, so pull offset
            // and progress have no effect otherwise.
            PullToRefreshContainer(
                modifier = Modifier.padding(horizontal = FujiTheme.spacing.spacing400),
                pullOffset = properties.pullOffset,
                pullProgress = properties.pullProgress,
                isReadyToRefresh = properties.isReadyToRefresh,
                pullToRefreshAction = header.pullToRefreshAction,
                hasValidData = properties.hasValidPullToRefreshData
            )
        }

        // Components section (animated)
        header.components?.let { components ->
            HeaderComponents(
                headerComponentsProperties = HeaderComponentsProperties(
                    components = components,
                    isDarkTheme = isDarkTheme,
                    onPendingErrorCallback = onPendingError,
                    onPendingDismiss = onPendingDismiss,
                    pendingCardsBottomPadding = pendingCardsBottomPadding
                ),
                modifier = Modifier.graphicsLayer { alpha = properties.animatedOffset }
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The child's measured size is reported unchanged and it is placed at the
                        // origin, so this layout step leaves size and position as they were.
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(0, 0)
                        }
                    }
            )
        }
        // Pills part
        header.pills?.takeIf { it.isNotEmpty() }?.let { pills ->
            val meliPlusPill = pills.firstOrNull()

            // Only the first pill is rendered; any further entries are ignored, and an empty list
            // never reaches here because of the takeIf above.
            meliPlusPill?.let { navbarPill ->
                val pillComponentProperties = MeliPlusPillProperties(
                    title = navbarPill.title,
                    accessibilityText = navbarPill.accessibilityText,
                    onClick = { navigator.onDeferredAction(navbarPill) }
                )

                // The listing id is the eventData map's hash code as text; when eventData is null
                // the safe call yields null, so the id becomes the string "null" and an empty map
                // is sent as raw data. Pills whose eventData maps are equal share the same id.
                MeliPlusPill(
                    properties = pillComponentProperties,
                    modifier = Modifier
                        .homePrintable(
                            listingId = navbarPill.eventData?.hashCode().toString(),
                            eventDataRaw = navbarPill.eventData ?: emptyMap()
                        )
                        .graphicsLayer { alpha = properties.animatedOffset }
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // Because padding comes after this layout step in the modifier chain,
                            // the measured placeable already includes the horizontal 400 and
                            // bottom 200 spacing insets.
                            layout(placeable.width, placeable.height) {
                                placeable.placeRelative(0, 0)
                            }
                        }
                        .padding(
                            start = FujiTheme.spacing.spacing400,
                            end = FujiTheme.spacing.spacing400,
                            bottom = FujiTheme.spacing.spacing200
                        )
                )
            }
        }

        // Security widget - SDUI components included in navbar
        header.securityWidget?.let { securityWidget ->
            val actionTracker = LocalRetryScope.current
            // The router and the retry scope read above are the inputs the SDUI action handlers
            // are built from.
            val router = rememberFujiRouter()
            // remember has no keys, so the action functions are created once for this composition
            // and are not rebuilt if the router or retry scope later changes.
            val actionsDispatchFunctions = remember {
                SduiActionFactory.createDefaultActions(router, actionTracker)
            }
            // The model source is recreated around the current securityWidget on every
            // recomposition of this block.
            val modelSource = ComponentModelSource.ModelSource(securityWidget)
            // Only these two component types are handed to the SDUI view for rendering the
            // widget's models.
            val componentsList = listOf(CardMessageComponent::class, MeliPlusPillComponent::class)
            FujiSDUIView(
                source = modelSource,
                modifier = Modifier.graphicsLayer { alpha = properties.animatedOffset }
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The same pass-through layout is used here; the bottom padding after it
                        // is measured as part of the faded content.
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(0, 0)
                        }
                    }
                    .padding(bottom = FujiTheme.spacing.spacing200),
                components = componentsList,
                actions = actionsDispatchFunctions
            )
        }

        // This spacer always closes the column, even when every optional section is absent.
        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
    }
}

/**
 * Preview entry point that renders HeaderNavBar once for each HeaderDomain supplied by
 * NavbarPreviewProvider.
 */
@Composable
@Preview(showBackground = true)
fun HeaderNavBarPreview(
    @PreviewParameter(NavbarPreviewProvider::class) headerDomain: HeaderDomain
) {
    // animatedOffset 1f keeps every section fully opaque and isPulling false hides the pull
    // container; nfcListener is left at its null default.
    com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderNavBar(
        header = headerDomain,
        currentNewBadgeCount = 0,
        properties = HeaderProperties(
            animatedOffset = 1f,
            collapsedHeight = 72.dp,
            isPulling = false,
            isReadyToRefresh = false,
            pullOffset = 0f,
            pullProgress = 0f
        ),
        isDarkTheme = true,
        onPendingError = {},
        onPendingDismiss = {},
        pendingCardsBottomPadding = 16
    )
}
