/*
 * Shows a home cross-sell section: an optional header above a stack of cards, where each card has
 * a remote background image, server-driven content and an optional close button. XSellSection owns
 * the shared state: a StackColumnState built once from the first item list, the set of card
 * indices that are fading out, and a layout-animation flag passed to StackColumn. A dismiss first
 * adds the index to that set, so XSellItem fades the card out. After 300 ms the card is removed
 * from the stack, then the host callback and session data are updated. Once the last card is gone,
 * the section's column is dropped from the scroll coordinator. Content lays out each server model
 * through FujiSDUIView, and spacers with empty params share the height that is left over.
 */
package com.quanerex.android.mp_home.sections.xsell.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.sdui.SduiActionFactory
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp_home.sections.fujisdui.SduiComponentRegistry
import com.quanerex.android.mp_home.sections.xsell.domain.DismissContentModel
import com.quanerex.android.mp_home.sections.xsell.domain.XSellItemModel
import com.quanerex.android.mp_home.sections.xsell.domain.XSellModel
import com.quanerex.android.mp_home.sections.xsell.fake.XSellPreviewProvider
import com.quanerex.android.mp_home.ui.container.model.ContainerItems
import com.quanerex.android.mp_home.ui.sectionheader.SectionHeader
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnRegistry
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackItemContent
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackingProperties
import com.quanerex.android.mp_home.ui.stackcolumn.presentation.StackColumn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the header and the card stack and holds all dismiss logic, so card composables only
 * report taps through onDismiss.
 */
@Suppress("LongMethod")
@Composable
fun XSellSection(
    xsellModel: XSellModel,
    sectionIndex: Int,
    scrollCoordinator: StackColumnRegistry,
    onDismissContent: (DismissContentModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each card container is 294 dp tall and each stacked card is offset by 20 dp; both values are
    // converted to pixels below for the stack state.
    val stackingProperties = StackingProperties(
        itemContainerHeightDp = 294.dp,
        itemOffsetDp = 20.dp
    )
    val density = LocalDensity.current
    val trackingFacade = LocalRetryScope.current
    val router = rememberFujiRouter()
    val itemContainerHeightPx = with(density) { stackingProperties.itemContainerHeightDp.toPx() }
    val offsetPx = with(density) { stackingProperties.itemOffsetDp.toPx() }
    val coroutineScope = rememberCoroutineScope()

    // Has no remember keys, so the state keeps the first xsellModel.items, pixel sizes and density
    // it saw; a later model with different items does not rebuild it.
    val stackingState = remember {
        StackColumnState(
            items = xsellModel.items,
            stackingProperties = stackingProperties,
            itemContainerHeightPx = itemContainerHeightPx,
            offsetPx = offsetPx
        )
    }
    val navigator = rememberNavigator()

    // Holds the stack indices of cards whose fade-out is running. It is keyed on xsellModel.items,
    // so a new item list starts it empty again.
    val dismissingItems = remember(xsellModel.items) { mutableStateOf(setOf<Int>()) }
    val animateLayoutOnDismiss = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The null passed second is the header's unnamed positional argument.
        xsellModel.header?.let { headerModel ->
            SectionHeader(
                title = headerModel.title,
                null,
                accessibilityText = headerModel.accessibilityText
            )
        }

        // Checks the state's items, not the model's, so the emptiness seen here reflects cards
        // already removed by removeItem.
        if (stackingState.items.isNotEmpty()) {
            StackColumn(
                stackingState = stackingState,
                scrollCoordinator = scrollCoordinator,
                animateLayout = animateLayoutOnDismiss.value,
                sectionIndex = sectionIndex
            ) { stackItemContent: StackItemContent ->
                val xsellItem = stackItemContent.item as XSellItemModel
                val isDismissing = stackItemContent.index in dismissingItems.value

                // The membership check makes repeat taps during the fade do nothing. The first tap
                // adds the index, and later taps find it already in the set.
                val onDismiss: () -> Unit = {
                    if (stackItemContent.index !in dismissingItems.value) {
                        dismissingItems.value = dismissingItems.value + stackItemContent.index

                        coroutineScope.launch {
                            // Let the fade-out finish before the item leaves the stack
                            delay(300)
                            // Runs after the wait. With tween's default 300 ms, a tap at t=0
                            // finishes fading at about 300 ms, so the card leaves the stack only
                            // once it is invisible.
                            stackingState.removeItem(stackItemContent.index)

                            (stackItemContent.item as XSellItemModel).dismiss?.let { dismissModel: DismissContentModel ->
                                onDismissContent(dismissModel)
                                // Session data is set after the host callback; missing eventData
                                // is sent as an empty map.
                                trackingFacade.setSessionData(dismissModel.eventData ?: emptyMap())
                            }

                            // The index is cleared once the card is out of the stack, so the set
                            // only holds cards that are still fading.
                            dismissingItems.value = dismissingItems.value - stackItemContent.index
                            // A second 300 ms wait follows before the layout flag is reset, so
                            // that reset lands about 600 ms after the tap.
                            delay(300)
                            animateLayoutOnDismiss.value = false

                            // When the last card has been removed, the section's entry under
                            // sectionIndex is deleted from the coordinator's columns.
                            if (stackingState.items.isEmpty()) {
                                scrollCoordinator.columns.remove(sectionIndex)
                            }
                        }
                    }
                }
                // Each card is scaled by the size fraction that StackColumn supplies and clipped
                // to rounded corners. A tap opens the item's target with its tracking data and
                // actions.
                XSellItem(
                    item = xsellItem,
                    router = router,
                    tracker = trackingFacade,
                    isDismissing = isDismissing,
                    modifier = Modifier
                        .fillMaxSize(stackItemContent.sizeFraction)
                        .clip(
                            RoundedCornerShape(FujiTheme.borders.radius600)
                        )
                        .clickableWhenReady(
                            onClick = {
                                navigator.handleDeeplink(
                                    url = stackItemContent.item.target,
                                    trackingData = stackItemContent.item.trackingData,
                                    customActions = stackItemContent.item.actions
                                )
                            }
                        )
                        .semantics {
                            // A null accessibility text becomes an empty description.
                            contentDescription = stackItemContent.item.accessibilityText.orEmpty()
                        }
                        .homePrintable(
                            id = xsellItem.eventData?.hashCode().toString(),
                            data = xsellItem.eventData ?: emptyMap()
                        ),
                    onDismiss = onDismiss
                )
            }
        }
    }
}

/**
 * Uses a fresh, unshared StackColumnRegistry and ignores dismiss callbacks.
 */
@Preview(showBackground = true)
@Composable
fun XSellSectionPreview(
    @PreviewParameter(XSellPreviewProvider::class) xsellModel: XSellModel
) {
    XSellSection(
        xsellModel = xsellModel,
        sectionIndex = 0,
        scrollCoordinator = StackColumnRegistry(),
        onDismissContent = {}
    )
}

/**
 * Draws one card: the background image, then a row with the server content and the close button.
 * The whole card is wrapped so it can fade out.
 */
@Suppress("LongMethod")
@Composable
private fun XSellItem(
    item: XSellItemModel,
    router: FujiRouter,
    tracker: AnalyticsTracker,
    isDismissing: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Once isDismissing turns true, the card fades out with tween's default 300 ms, the same
    // length as the first delay in XSellSection.
    AnimatedVisibility(
        visible = !isDismissing,
        modifier = modifier,
        exit = fadeOut(
            animationSpec = tween()
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // This is per-card state that only the image's onSuccess sets. If the background never
            // loads, the server content is never drawn.
            val isContentLoaded = remember { mutableStateOf(false) }
            val imageSource = item.background?.image ?: ""
            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Remote(
                        url = imageSource,
                        onSuccess = { isContentLoaded.value = true }
                    ),
                    contentScale = ContentScale.Crop,
                ),
                modifier = Modifier
                    .fillMaxSize()
            )

            // The close button is also inside this block, so a card whose content or content items
            // are null gets no close button even when dismissContent is true.
            item.content?.items?.let { contentItems ->
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Content waits for a non-empty item list and a loaded background; the close
                    // button does not.
                    if (contentItems.isNotEmpty() && isContentLoaded.value) {
                        Content(
                            containerItems = ContainerItems(contentItems),
                            router = router,
                            tracker = tracker,
                        )
                    }

                    // The dismissContent flag alone decides whether the button is shown. Its label
                    // and tracking come from item.dismiss, which may be null on its own.
                    if (item.dismissContent) {
                        DismissIcon(
                            item = item,
                            onDismiss = onDismiss
                        )
                    }
                }
            }
        }
    }
}

/**
 * Weight 1 gives this box all the row width left after the fixed-size close button.
 */
@Composable
private fun RowScope.Content(
    containerItems: ContainerItems,
    router: FujiRouter,
    tracker: AnalyticsTracker
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f)
    ) {
        // The column fills the box inside spacing400 padding and puts spacing200 between its
        // children.
        Column(
            modifier = Modifier
                .matchParentSize()
                .padding(FujiTheme.spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
        ) {
            containerItems.items.forEach { fujiComponentModel: FujiSDUIComponentModel ->
                val source = ComponentModelSource.ModelSource(fujiComponentModel)
                val model = source.component
                // Params that are not a JSON object, or any failure while reading them, give null
                // instead of an exception.
                val params = runCatching { model.params.asJsonObject }.getOrNull()
                // Only a spacer whose params object has zero entries counts. A spacer with one
                // param, or with params that are not an object, keeps its own size.
                val isEmptySpacer = model.type == "spacer" && params?.size() == 0
                var itemModifier: Modifier = Modifier

                // An empty spacer takes the remaining height of the column
                if (isEmptySpacer) {
                    // Several empty spacers split the leftover height equally, because each one
                    // gets weight 1.
                    itemModifier = itemModifier.weight(1f)
                }
                // Each server item becomes its own traversal group, so screen readers move through
                // its parts together.
                itemModifier = itemModifier.semantics { isTraversalGroup = true }
                // The action factories are rebuilt for every item on each composition, bound to
                // this card's router and tracker.
                FujiSDUIView(
                    modifier = itemModifier,
                    componentModelSource = source,
                    componentClasses = SduiComponentRegistry.componentClasses,
                    argsFactories = SduiActionFactory.createDefaultActions(router, tracker)
                )
            }
        }
    }
}

/**
 * The 65 dp box is top-aligned in the row. Padding comes before clip, background and click, so the
 * dark rounded square and its touch area are 65 dp minus the padding on each side.
 */
@Composable
private fun RowScope.DismissIcon(item: XSellItemModel, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .size(size = 65.dp)
            .padding(all = FujiTheme.spacing.spacing400)
            .align(alignment = Alignment.Top)
            .clip(RoundedCornerShape(FujiTheme.borders.radius300))
            .background(Color.Black.copy(alpha = 0.3f))
            .clickableWhenReady(
                onClick = { onDismiss() }
            )
            .semantics {
                contentDescription = item.dismiss?.accessibilityText.orEmpty()
            }
            .homePrintable(
                id = item.dismiss?.eventData?.hashCode().toString(),
                data = item.dismiss?.eventData ?: emptyMap()
            ),
        contentAlignment = Alignment.Center
    ) {
        // The centered close glyph is 20 dp and tinted white over the 30% black background.
        FujiImage(
            properties = FujiImageProperties(
                source = FujiImageSource.Icon.Close(),
                colorFilter = ColorFilter.tint(color = Color.White)
            ),
            modifier = Modifier.size(size = 20.dp)
        )
    }
}
