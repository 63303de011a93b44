/*
 * Shows a banking model's tabs as a tab row over a horizontal pager, with a confetti overlay drawn
 * above the pages. BankingSection owns the selected index and a "tab was clicked" flag. A tab
 * click sets the flag and animates the pager. When the pager settles, HandleTabChangeEffects
 * reports the tab as seen, syncs the selected index, sends session data tagged "tap" or "swipe",
 * and clears the flag. ObserveBankingSectionByIndex turns the shared AnimationStateStore flag off
 * while this section's list item is off screen and back on when it is visible.
 */
package com.quanerex.android.mp.banking.presentation.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mp.banking.animation.helper.AnimationStateStore
import com.quanerex.android.mp.banking.domain.model.BankingModel
import com.quanerex.android.mp.banking.presentation.BankingViewModel
import com.quanerex.android.mp.banking.presentation.animations.ConfettiExplosion
import com.quanerex.android.mp.banking.presentation.animations.ConfettiExplosionController
import com.quanerex.android.mp.banking.presentation.animations.LocalConfettiController
import com.quanerex.android.mp.banking.presentation.animations.rememberConfettiExplosionController
import com.quanerex.android.mp.banking.presentation.composition.LocalCompositionValue
import com.quanerex.android.mp.banking.presentation.fake.AccountPreviewProvider
import com.quanerex.android.mp.banking.presentation.ui.component.BankingPager
import com.quanerex.android.mp.banking.presentation.ui.component.BankingPagerContainer
import com.quanerex.android.mp.banking.presentation.ui.component.BankingTabs
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun BankingSection(
    bankingModel: BankingModel,
    lazyListState: LazyListState,
    index: Int,
    onNotifyBankingAnimationAndSaveCache: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    onNotifyTabSeen: (String?, String?, String?) -> Unit
) {
    // Holds the last settled page that has been handled, and seeds the pager's initial page; only
    // the settle effect and the tab-count reset below write it.
    val selectedTabIndex = remember { mutableIntStateOf(0) }

    // Walks the context chain to find the hosting activity.
    var context: Context = LocalContext.current
    var foundActivity: Activity? = null
    // Unwraps nested ContextWrappers until an Activity turns up or the chain ends, in which case
    // foundActivity stays null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            foundActivity = context
            break
        }
        context = context.baseContext
    }
    // Emits nothing at all when no ComponentActivity sits in the context chain.
    val activity = foundActivity as? ComponentActivity ?: return

    // The initializer is remembered per activity and runs on first read; ViewModelProvider scopes
    // the view model to the activity, so every caller under the same activity gets the same
    // instance.
    val viewModel: BankingViewModel by lazy(
        remember(activity) { { ViewModelProvider(activity)[BankingViewModel::class.java] } }
    )
    val scope = rememberCoroutineScope()
    // Set to true just before a click-driven scroll, so the settle effect can tell a tap from a
    // swipe.
    val triggerTabsClickEvent = remember { mutableStateOf(false) }
    // A null tab list counts as zero pages.
    val tabsSize = bankingModel.tabs?.size ?: 0
    val pagerState = rememberPagerState(
        initialPage = selectedTabIndex.intValue,
        pageCount = { tabsSize }
    )

    val trackingFacade = LocalRetryScope.current

    val confettiController = rememberConfettiExplosionController()
    // Last measured size of this section's Box, used as the confetti element size.
    val offsetPositionRef = remember { mutableStateOf(IntSize.Zero) }
    val willReverseRef = remember { mutableStateOf<Boolean?>(null) }

    // Keeps the pager in range when the tab count shrinks: on page 3 with the count dropping to 2,
    // it jumps to page 0 and resets the selection; no jump happens when there are no tabs.
    LaunchedEffect(tabsSize) {
        if (tabsSize > 0 && pagerState.currentPage >= tabsSize) {
            pagerState.scrollToPage(0)
            selectedTabIndex.intValue = 0
        }
    }

    HandleTabChangeEffects(
        pagerState = pagerState,
        bankingModel = bankingModel,
        selectedTabIndex = selectedTabIndex.intValue,
        onSelectedTabIndexChange = { selectedTabIndex.intValue = it },
        triggerTabsClickEvent = triggerTabsClickEvent.value,
        onResetTriggerTabsClickEvent = { triggerTabsClickEvent.value = false },
        onNotifyTabSeen = onNotifyTabSeen,
        trackingFacade = trackingFacade
    )

    // index is this section's position in the enclosing lazy list.
    ObserveBankingSectionByIndex(
        lazyListState = lazyListState,
        targetIndex = index
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                offsetPositionRef.value = coordinates.size
            }
    ) {

        // Reads the size refs when the lambda is called, so confetti uses the latest layout size
        // rather than the size at composition time.
        val onStartConfetti: () -> Unit = {
            confettiController.start(
                elementSize = IntSize(
                    offsetPositionRef.value.width,
                    offsetPositionRef.value.height
                ),
                willReverse = willReverseRef.value
            )
        }

        // Descendants reach the confetti trigger and the view model through these composition
        // locals instead of parameters.
        CompositionLocalProvider(
            LocalConfettiController provides onStartConfetti,
            LocalCompositionValue provides viewModel,
        ) {

            // The flag is set before the scroll starts, so it is already true when the page
            // settles; this index shadows the section's list index.
            val onSelectedTabIndexChange: (Int) -> Unit = { index ->
                triggerTabsClickEvent.value = true
                scope.launch {
                    pagerState.animateScrollToPage(
                        page = index,
                        animationSpec = tween(
                            durationMillis = 250,
                            easing = FastOutSlowInEasing
                        )
                    )
                }
            }

            // The index argument here receives the tab count, not the section's list position.
            BankingTabsAndPager(
                bankingModel = bankingModel,
                pagerState = pagerState,
                index = tabsSize,
                confettiExplosionController = confettiController,
                onNotifyBankingAnimationAndSaveCache = onNotifyBankingAnimationAndSaveCache,
                onSelectedTabIndexChange = onSelectedTabIndexChange
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BankingSectionPreview(
    @PreviewParameter(AccountPreviewProvider::class) bankingModel: BankingModel
) {
    BankingSection(
        bankingModel = bankingModel,
        lazyListState = rememberLazyListState(),
        index = 0,
        onNotifyBankingAnimationAndSaveCache = { _, _ -> },
        onNotifyTabSeen = { _, _, _ -> }
    )
}

/**
 * Stacks the tab row above the pager container and keeps the tab row's reported measurements and
 * status in local state; of these, only the clickable and scroll flags are passed on to the pager
 * container.
 */
@Composable
private fun BankingTabsAndPager(
    bankingModel: BankingModel,
    pagerState: PagerState,
    index: Int,
    confettiExplosionController: ConfettiExplosionController,
    onNotifyBankingAnimationAndSaveCache: (String, String) -> Unit,
    onSelectedTabIndexChange: (Int) -> Unit,
) {
    val tabsTopUnion = remember { mutableStateOf(0.dp) }
    val tabsBottomUnion = remember { mutableStateOf(0.dp) }
    val tabsCenter = remember { mutableStateOf(Size.Zero) }
    val targetImageViewWidth = remember { mutableFloatStateOf(0f) }
    val isButtonsClickable = remember { mutableStateOf(false) }
    val shouldApplyScroll = remember { mutableStateOf(false) }

    // A fractional page position lets the tab row follow a drag; for example, page 1 dragged 30%
    // toward page 2 gives 1.3.
    val animatedIndex = pagerState.currentPage + pagerState.currentPageOffsetFraction

    Box(modifier = Modifier.fillMaxWidth()) {

        // Tabs with a null title are dropped from the title list, while highlights keep one entry
        // per tab.
        val tabs = bankingModel.tabs?.mapNotNull { it.title } ?: emptyList()
        val highlights = bankingModel.tabs?.map { it.highlight }
        var pagerModifier: Modifier = Modifier.align(Alignment.BottomCenter)

        // The tab row is drawn only when hideTabsControl is exactly false; both null and true skip
        // it.
        if (bankingModel.hideTabsControl == false) {

            BankingTabs(
                tabs = tabs,
                animatedIndex = animatedIndex,
                onTabSelected = onSelectedTabIndexChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .zIndex(1f),
                highlights = highlights,
                onTopUnionChanged = { tabsTopUnion.value = it },
                onBottomUnionChanged = { tabsBottomUnion.value = it },
                onAnimatedTopRadiusChanged = { tabsCenter.value = it },
                onTabsWidthChanged = { targetImageViewWidth.floatValue = it },
                onTabsViewStatusChanged = { isButtonsClickable.value = it },
                onAnimationEnded = { shouldApplyScroll.value = it },
                eventData = bankingModel.tabs?.map { it.eventData }.orEmpty()
            )
            // Pushes the pager 40dp down so it clears the tab row, which is layered above it at
            // zIndex 1.
            pagerModifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 40.dp)
        }

        // A null hideTabsControl is passed to the container as false.
        BankingPagerContainer(
            pagerState = pagerState,
            index = index,
            hideTabsControl = bankingModel.hideTabsControl ?: false,
            modifier = pagerModifier,
            isButtonsClickable = isButtonsClickable.value,
            shouldApplyScroll = shouldApplyScroll.value,
            content = {
                BankingPager(
                    pagerState = pagerState,
                    tabs = bankingModel.tabs,
                    onNotifyBankingAnimationAndSaveCache = onNotifyBankingAnimationAndSaveCache
                )

                ConfettiExplosion(
                    controller = confettiExplosionController,
                    modifier = Modifier
                        .matchParentSize()
                        .zIndex(2f),
                    animationPositionPercent = -2f,
                    animationSize = 0.8f
                )
            }
        )
    }
}

/**
 * Runs tab-change side effects whenever the pager settles on a new page, whether that came from a
 * swipe or from a click-driven animation. On first composition both indexes are 0, so nothing
 * fires.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun HandleTabChangeEffects(
    pagerState: PagerState,
    bankingModel: BankingModel,
    selectedTabIndex: Int,
    onSelectedTabIndexChange: (Int) -> Unit,
    triggerTabsClickEvent: Boolean,
    onResetTriggerTabsClickEvent: () -> Unit,
    onNotifyTabSeen: (String?, String?, String?) -> Unit,
    trackingFacade: AnalyticsTracker
) {

    // Keyed only on settledPage, so the effect uses the selectedTabIndex and click flag from the
    // composition in which the settled page changed.
    LaunchedEffect(pagerState.settledPage) {

        if (selectedTabIndex != pagerState.settledPage) {
            // Reports the newly settled tab's dismiss ids, any of which may be null; this is
            // skipped when tabs are null, the index is out of range, or the highlight is null.
            bankingModel.tabs
                ?.map { it.highlight }
                ?.getOrNull(pagerState.settledPage)
                ?.let { highlight ->
                    onNotifyTabSeen(
                        highlight.dismiss?.contentId,
                        highlight.dismiss?.publicationId,
                        highlight.dismiss?.realestateId
                    )
                }

            onSelectedTabIndexChange(pagerState.settledPage)

            // Works on copies, so the model's own maps stay unchanged. For example, {"features":
            // {"a": 1}} after a tap becomes {"features": {"a": 1, "component_content_id": "tap"}}.
            // If "features" is missing or is not a map, the data is sent as it is.
            bankingModel.tabs
                ?.getOrNull(pagerState.settledPage)
                ?.eventData
                ?.let { eventData ->
                    val updatedEventData = eventData.toMutableMap().apply {
                        val dataSet = get("features")
                        if (dataSet is Map<*, *>) {
                            val mutateDataSet =
                                dataSet.toMutableMap().apply {
                                    put(
                                        "component_content_id",
                                        if (triggerTabsClickEvent) {
                                            "tap"
                                        } else {
                                            "swipe"
                                        }
                                    )
                                }
                            put("features", mutateDataSet)
                        }
                    }
                    // Empty event data is never pushed to the tracker.
                    if (updatedEventData.isNotEmpty()) {
                        trackingFacade.setSessionData(updatedEventData)
                    }
                }

            // Clears the flag so the next settle that comes from a swipe is tagged "swipe".
            onResetTriggerTabsClickEvent()
        }
    }
}

@Composable
private fun ObserveBankingSectionByIndex(lazyListState: LazyListState, targetIndex: Int) {

    // Remembered across effect restarts, so a repeated off-screen report is suppressed until the
    // item becomes visible again.
    var alreadyNotified by remember { mutableStateOf(false) }

    // Collection restarts whenever the list state or the target index changes.
    LaunchedEffect(lazyListState, targetIndex) {
        // Emits the visible item indexes whenever layout changes; distinctUntilChanged drops
        // emissions where the visible set is unchanged.
        snapshotFlow {
            lazyListState.layoutInfo.visibleItemsInfo.map { it.index }
        }.distinctUntilChanged().collect { visibleIndexes ->
            if (targetIndex !in visibleIndexes) {
                // Disables animations only once per exit from view; while the item is visible,
                // each change in the visible set sets the flag back to true and re-arms the
                // notice.
                if (!alreadyNotified) {
                    AnimationStateStore.isEnabled.value = false
                    alreadyNotified = true
                }
            } else {
                AnimationStateStore.isEnabled.value = true
                alreadyNotified = false
            }
        }
    }
}
