package com.quanerex.android.mp.banking.presentation.ui.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.quanerex.android.mp.banking.animation.helper.AnimationStateStore
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationDuration
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationScope
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationTtlValid
import com.quanerex.android.mp.banking.animation.helper.RememberComboCompletionObserver
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationOrchestrator
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationTtlStore
import com.quanerex.android.mp.banking.animation.orchestrator.Trigger
import com.quanerex.android.mp.banking.domain.model.BankingAnimationsModel
import com.quanerex.android.mp.banking.domain.model.BankingTabModel
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow
import com.quanerex.android.mp.banking.sdui.detailedamount.DetailedAmountRow
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.DetailedAmountGroup
import com.quanerex.android.mp.banking.sdui.dolarexchange.DolarExchangeRow
import com.quanerex.android.mp.banking.sdui.homemessage.HomeMessageRow
import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard
import com.quanerex.android.mp.banking.sdui.infoballoon.InfoBalloonTooltipContainer
import com.quanerex.android.mp.banking.sdui.multibalance.MultiBalanceCard
import com.quanerex.android.mp.banking.sdui.promoaction.PromoActionCard
import com.quanerex.android.mp.toolkit.composition.LocalRetryCount
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.composition.LocalRetryTimeout
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.sdui.SduiActionFactory
import com.quanerex.android.mp.toolkit.util.shimmer
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.UUID
import kotlinx.coroutines.delay
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds

/**
 * Returns `true` when banking MP3 animation tracking is enabled via remote
 * configuration (`is_tracking_banking_mp3_animations_enabled`).
 *
 * Evaluated once and cached for the lifetime of the process.
 */
val isTrackingAnimationsEnabled: Boolean =
    FeatureFlagChecker.isFeatureEnabled("is_tracking_banking_mp3_animations_enabled", false)

/**
 * Top-level composable that renders the banking home pager.
 *
 * For each page, wraps the content with [BankingPagerContent], which
 * observes the current [FujiViewState] to manage the animation orchestrator.
 * Each page maintains its own independent animation state.
 *
 * @param pagerState Pager controller for horizontal paging.
 * @param tabs List of tabs.
 * @param modifier Modifier for the container.
 * @param onNotifyBankingAnimationAndSaveCache Invoked when an animation combo completes.
 */
@Composable
fun BankingPager(
    pagerState: PagerState,
    tabs: List<BankingTabModel>?,
    modifier: Modifier = Modifier,
    onNotifyBankingAnimationAndSaveCache: (String, String) -> Unit,
) {
    // Holds one entry per page index: the last animations model seen outside Pending. It survives
    // recomposition only, not the composition being recreated.
    val animationState = remember { mutableMapOf<Int, BankingAnimationsModel?>() }

    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top,
    ) { page ->
        val tab = tabs?.getOrNull(page)
        val currentAnimation = tab?.animations
        val hasAnimation = currentAnimation != null
        val fujiViewState = FujiViewState.get()
        val isPending = fujiViewState == FujiViewState.Pending::class
        val isRemote = !isPending

        // Runs after composition, and only when the view state class or the animations model
        // changes. A Pending state never overwrites the stored model.
        LaunchedEffect(fujiViewState, currentAnimation) {
            if (isRemote && animationState[page] != currentAnimation) {
                animationState[page] = currentAnimation
            }
        }

        val currentFeatureId = currentAnimation?.feature?.id
        // The map is a plain MutableMap, not snapshot state, so the write in the effect above does
        // not trigger recomposition. The value read here is the one stored by an earlier effect.
        // With no stored entry and a feature id present, this is true.
        val isNewFeature = currentFeatureId != animationState[page]?.feature?.id

        // A new orchestrator is created only when the page or the presence of animations changes.
        // A tab without animations gets null, and its content is composed without
        // LocalAnimationScope being provided here.
        val orchestrator = remember(page, hasAnimation) {
            if (hasAnimation) {
                AnimationOrchestrator()
            } else {
                null
            }
        }

        val context = LocalContext.current
        // Created once per page slot with the first Context. It has no keys, so a later context
        // change does not rebuild it.
        val animationTtlStore = remember {
            AnimationTtlStore(context)
        }

        // Remembered per feature id, page and isRemote, so a TTL that expires later is not noticed
        // until one of these changes. A missing or empty id gives false.
        val isTtlValid = remember(currentFeatureId, page, isRemote) {
            val featureId = currentFeatureId.orEmpty()
            featureId.isNotEmpty() && isRemote && animationTtlStore.isValid(page, featureId)
        }

        val content = @Composable {
            BankingPagerContent(
                page = page,
                pagerState = pagerState,
                tab = tab,
                orchestrator = orchestrator,
                tabs = tabs,
                animationTtlStore = animationTtlStore,
                onNotifyBankingAnimationAndSaveCache = onNotifyBankingAnimationAndSaveCache,
            )
        }

        if (orchestrator != null) {
            CompositionLocalProvider(
                LocalAnimationScope provides orchestrator,
            ) {
                // isNewFeature is computed before the effect above stores the new model, so it
                // compares against an earlier composition's model. The key below is new on every
                // recomposition while this condition holds, so the content loses its remembered
                // state each time, not just once.
                if (isNewFeature || isTtlValid) {
                    // A fresh key recreates the page content so its animations start over
                    key(UUID.randomUUID()) {
                        content()
                    }
                } else {
                    content()
                }
            }
        } else {
            content()
        }
    }
}

/**
 * Inner content composable for each pager page.
 * Reads the current [FujiViewState] and wires the page animation effects.
 */
@Composable
private fun BankingPagerContent(
    page: Int,
    pagerState: PagerState,
    tab: BankingTabModel?,
    orchestrator: AnimationOrchestrator?,
    tabs: List<BankingTabModel>?,
    animationTtlStore: AnimationTtlStore,
    onNotifyBankingAnimationAndSaveCache: (String, String) -> Unit,
) {
    // LocalRetryScope must hold an AnalyticsTracker here; any other value throws
    // ClassCastException.
    val tracker = LocalRetryScope.current as AnalyticsTracker
    val fujiViewState = FujiViewState.get()

    // canExecuteFeature, both below and in HandlePageAnimationEffects, is read during composition.
    // A clear done by this reset is therefore only seen on a later composition.
    HandleFujiPendingReset(fujiViewState)
    HandlePageAnimationEffects(page, pagerState, tab, orchestrator, animationTtlStore, fujiViewState)
    ObserveAnimationComboCompletion(orchestrator, tracker, onNotifyBankingAnimationAndSaveCache)

    val canExecuteFeature = AnimationStateStore.executedFeaturePages[page] != true
    val isAnimationTtlValid = rememberAnimationTtlValid(tab, page, canExecuteFeature, animationTtlStore)

    CompositionLocalProvider(
        LocalAnimationDuration provides page,
        LocalAnimationTtlValid provides isAnimationTtlValid,
    ) {
        BankingPagerBody(page, fujiViewState, tabs, tracker)
    }
}

@Composable
private fun HandleFujiPendingReset(fujiState: KClass<*>) {
    // Entering Pending clears the executed marker of every page, so each page can play its feature
    // trigger again.
    LaunchedEffect(fujiState) {
        if (fujiState == FujiViewState.Pending::class) {
            AnimationStateStore.executedFeaturePages.clear()
        }
    }
}

@Composable
private fun HandlePageAnimationEffects(
    page: Int,
    pagerState: PagerState,
    currentTabModel: BankingTabModel?,
    orchestrator: AnimationOrchestrator?,
    animationTtl: AnimationTtlStore,
    fujiState: KClass<*>,
) {
    val isScrollBlocking = AnimationStateStore.isEnabled.value
    val canExecuteFeature = AnimationStateStore.executedFeaturePages[page] != true
    // The offset must be exactly 0f, so the effect below acts only once a swipe has settled on
    // this page.
    val isPageFullySelected = pagerState.currentPage == page && pagerState.currentPageOffsetFraction == 0f

    // Only selection and orchestrator identity restart this effect. isScrollBlocking,
    // canExecuteFeature, fujiState and the tab keep the values from the composition that launched
    // it.
    LaunchedEffect(isPageFullySelected, orchestrator) {
        if (!isPageFullySelected) return@LaunchedEffect

        if (isScrollBlocking) {
            val animations = currentTabModel?.animations
            if (animations != null) {
                val featureId = animations.feature?.id.orEmpty()
                val ttlValid = animationTtl.isValid(page, featureId)
                // A reset needs a valid TTL, a state other than Loading, and a page that has not
                // yet played its feature.
                val shouldReset = ttlValid && fujiState != FujiViewState.Loading::class && canExecuteFeature

                if (shouldReset) {
                    // Clear the stored state of this feature so it can be played again
                    AnimationStateStore.startedAnimations.remove(featureId)
                    AnimationStateStore.finalStates.remove(featureId)
                    AnimationStateStore.preferences?.edit()?.remove("animation_final_state_$featureId")?.apply()
                    AnimationStateStore.pendingStates.remove(page)
                    // If the page stops being fully selected during this delay, the effect is
                    // cancelled. The stored state is already cleared, but the TTL timestamp below
                    // is not written.
                    delay(1.seconds)
                    animationTtl.preferences.edit()
                        .putLong(AnimationTtlStore.buildKey(page, featureId), System.currentTimeMillis())
                        .apply()
                }

                orchestrator?.start(animations)

                // The feature trigger plays at most once per page until HandleFujiPendingReset
                // clears executedFeaturePages. After that mark is set, every later launch takes
                // the REPEATABLE branch.
                if ((ttlValid || AnimationStateStore.pendingStates[page] != true) && canExecuteFeature) {
                    // A tab without a feature falls back to REPEATABLE even on this first play.
                    val trigger = if (animations.feature != null) Trigger.FEATURE else Trigger.REPEATABLE
                    orchestrator?.play(trigger)
                    AnimationStateStore.pendingStates[page] = true
                    AnimationStateStore.executedFeaturePages[page] = true
                } else {
                    orchestrator?.play(Trigger.REPEATABLE)
                }
            }
        }

        // Replay the repeatable animations when the tab has any animation steps
        val tabAnimations = currentTabModel?.animations
        // Runs on every launch, whether or not isScrollBlocking is set. A block whose steps are
        // null or empty counts as having none; with none, nothing is started here.
        if (tabAnimations != null) {
            val hasFeatureSteps = tabAnimations.feature?.blocks?.any { !it.steps.isNullOrEmpty() } == true
            val hasRepeatableSteps = tabAnimations.repeatableBlocks?.any { !it.steps.isNullOrEmpty() } == true
            if (hasFeatureSteps || hasRepeatableSteps) {
                orchestrator?.start(tabAnimations)
                orchestrator?.play(Trigger.REPEATABLE)
            }
        }
    }
}

@Composable
private fun ObserveAnimationComboCompletion(
    orchestrator: AnimationOrchestrator?,
    tracker: AnalyticsTracker,
    onNotifyBankingAnimationAndSaveCache: (String, String) -> Unit,
) {
    // Both calls receive an empty string as their second argument.
    RememberComboCompletionObserver(orchestrator) { featureId ->
        AnimationAnalyticsProvider.trackComboCompleted(tracker, featureId, "")
        onNotifyBankingAnimationAndSaveCache(featureId, "")
    }
}

@Composable
private fun rememberAnimationTtlValid(tab: BankingTabModel?, page: Int, canExecuteFeature: Boolean, animationTtlStore: AnimationTtlStore): Boolean {
    val featureId = tab?.animations?.feature?.id
    // Recomputed only when the feature id, page or canExecuteFeature changes; TTL expiry alone
    // does not refresh it. A missing or empty id gives false.
    return remember(featureId, page, canExecuteFeature) {
        val id = tab?.animations?.feature?.id.orEmpty()
        id.isNotEmpty() && canExecuteFeature && animationTtlStore.isValid(page, id)
    }
}

/**
 * Inner composable that renders the pager items for this tab.
 *
 * Wrapped in a [Column] that fills the available size and shows a
 * skeleton while the view state is loading.
 */
@Composable
private fun BankingPagerBody(
    page: Int,
    fujiViewState: KClass<*>,
    tabs: List<BankingTabModel>?,
    tracker: AnalyticsTracker,
) {
    val fujiSpacing = FujiTheme.spacing
    val fujiRadius = FujiTheme.borders

    val shimmerModifier = Modifier
        .padding(horizontal = fujiSpacing.spacing400)
        .fujiSkeletonable(shape = RoundedCornerShape(fujiRadius.radius400))
    val baseModifier = Modifier
        .fillMaxSize()
        .padding(vertical = fujiSpacing.spacing400)
    val isLoading = fujiViewState == FujiViewState.Loading::class
    // The shimmer placeholder applies only while the view state is Loading.
    val finalModifier = baseModifier.shimmer({ shimmerModifier }, isLoading)

    Column(finalModifier, Arrangement.Top, Alignment.Start) {
        val router = rememberFujiRouter()
        BankingPagerItems(page, tabs, tracker, router)
    }
}

@Composable
private fun BankingPagerItems(
    page: Int,
    tabs: List<BankingTabModel>?,
    tracker: AnalyticsTracker,
    router: FujiRouter,
) {
    val onRetryTimeout = LocalRetryTimeout.current
    val onRetryScope = LocalRetryCount.current

    // Null tabs, or a page index past the end, render nothing. Null items are skipped below.
    val data = tabs?.map { it.items.orEmpty() }.orEmpty()
    val pageItems = if (page < data.size) data[page] else emptyList()

    pageItems.forEach { item ->
        if (item != null) {
            // detailed_amount_group items span the full width; every other type gets the
            // horizontal spacing.
            val modifier = if (item.type == "detailed_amount_group") Modifier
                .fillMaxWidth() else Modifier.padding(horizontal = FujiTheme.spacing.spacing400)
            val sduiComponents = listOf(
                PromoActionCard::class,
                DetailedAmountRow::class,
                InfoActionCard::class,
                HomeMessageRow::class,
                BankingBalanceRow::class,
                DetailedAmountGroup::class,
                DolarExchangeRow::class,
                MultiBalanceCard::class,
                InfoBalloonTooltipContainer::class
            )
            // Remembered per retry lambda so the wrapper stays the same instance across
            // recompositions; its argument is ignored. It is null when LocalRetryCount provides
            // nothing.
            val onRetry = onRetryScope?.let { retry -> remember(retry) { { _: Any? -> retry() } } }
            val actions = SduiActionFactory.createActions(router, tracker, onRetryTimeout, onRetry)
            FujiSDUIView(FujiSDUIContent.Model(item), modifier, sduiComponents, actions)
        }
    }
}

/**
 * Container for each pager page. Provides a [Box] wrapper with dynamic
 * corner radii that animate between values based on:
 * - The current scroll position of [pagerState].
 * - The scroll-blocking state ([isScrollBlocking]).
 * - Whether a feature animation can run ([canExecuteFeature]).
 * - Whether this page is the currently selected page ([isSelected]).
 *
 * This approach allows the corners to smoothly morph as the user
 * scrolls between tabs.
 *
 * @param pagerState Pager controller for horizontal paging.
 * @param pageIndex Number of pages in the pager.
 * @param isSelected Whether the current page is selected.
 * @param modifier Modifier for the container.
 * @param isScrollBlocking Whether scroll is blocked due to animation state.
 * @param canExecuteFeature Whether the animation is enabled.
 * @param content The content to display within the container.
 */
@Composable
fun BankingPagerContainer(
    pagerState: PagerState,
    pageIndex: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    isScrollBlocking: Boolean = false,
    canExecuteFeature: Boolean = false,
    content: @Composable () -> Unit,
) {
    val currentPage = pagerState.currentPage
    val pageOffset = pagerState.currentPageOffsetFraction

    // Clamping to 1f (100%)
    val fraction = pageOffset.coerceIn(0f, 1f)
    val radiusInterpolator = FastOutSlowInEasing
    val t = radiusInterpolator.transform(fraction)

    // With isSelected true, both snapshots are default radii, so the corners do not morph.
    val currSnapshot = calculateCornerRadii(
        page = currentPage,
        totalPages = pageIndex,
        isScrollBlocking = isScrollBlocking,
        canExecuteFeature = canExecuteFeature,
        isSelected = isSelected
    )

    // Capped at the last index, so on the last page both snapshots are equal and nothing blends.
    val nextPageIndex = (currentPage + 1).coerceAtMost(pageIndex - 1)
    val nextSnapshot = calculateCornerRadii(
        page = nextPageIndex,
        totalPages = pageIndex,
        isScrollBlocking = isScrollBlocking,
        canExecuteFeature = canExecuteFeature,
        isSelected = isSelected
    )

    // Targets change every frame during a swipe; the 200 ms tween smooths jumps such as
    // isScrollBlocking flipping.
    val animationSpec = tween<Dp>(durationMillis = 200, easing = radiusInterpolator)

    val topStartAnimation by animateDpAsState(
        targetValue = lerp(currSnapshot.topStart, nextSnapshot.topStart, t),
        animationSpec = animationSpec,
        label = "topStart"
    )
    val topEndAnimation by animateDpAsState(
        targetValue = lerp(currSnapshot.topEnd, nextSnapshot.topEnd, t),
        animationSpec = animationSpec,
        label = "topEnd"
    )
    val bottomStartAnimation by animateDpAsState(
        targetValue = lerp(currSnapshot.bottomStart, nextSnapshot.bottomStart, t),
        animationSpec = animationSpec,
        label = "bottomStart"
    )
    val bottomEndAnimation by animateDpAsState(
        targetValue = lerp(currSnapshot.bottomEnd, nextSnapshot.bottomEnd, t),
        animationSpec = animationSpec,
        label = "bottomEnd"
    )

    val shape = RoundedCornerShape(
        topStart = topStartAnimation,
        topEnd = topEndAnimation,
        bottomEnd = bottomEndAnimation,
        bottomStart = bottomStartAnimation
    )

    val fujiSpacing = FujiTheme.spacing
    val fujiColors = FujiTheme.colors

    val commonModifier = modifier
        .fillMaxWidth()
        .shadow(
            elevation = fujiSpacing.spacing200,
            shape = shape,
            ambientColor = Color.Black.copy(alpha = 0.5f),
            spotColor = Color.Black.copy(alpha = 0.5f)
        )
        .background(fujiColors.backgroundPrimary, shape)
        .animateContentSize()

    Box(modifier = commonModifier) {
        content()
    }
}

/**
 * Resolves the corner radii of a page from its position and scroll state.
 *
 * @param page Page index.
 * @param isScrollBlocking Whether scroll is blocked due to animation state.
 * @param canExecuteFeature Whether the animation is enabled.
 * @param isSelected Whether the current page is selected.
 * @param totalPages Total number of pages (used to identify last page).
 *
 * @return [PagerCornerRadii] object with corner radii based on the scroll state.
 */
internal fun calculateCornerRadii(
    page: Int,
    isScrollBlocking: Boolean,
    canExecuteFeature: Boolean,
    isSelected: Boolean,
    totalPages: Int,
): PagerCornerRadii {
    val isFirstPage = page == 0
    val isLastPage = page == totalPages - 1
    val isMiddlePage = page > 0 && page < totalPages - 1

    // Order matters: a selected page always gets the defaults. A single-page pager (totalPages 1)
    // hits the first-page case before the last-page one, giving topStart 0. With totalPages 3,
    // page 0 gets topStart 0, page 2 gets topEnd 0 only when scrolling is blocked or a feature can
    // run, and page 1 gets the defaults.
    return when {
        // Default corners for selected page (current page)
        isSelected -> PagerCornerRadii()
        // First page: sharp top-start corner
        isFirstPage -> PagerCornerRadii(topStart = 0.dp)
        // Last page: sharp top-end corner only if scroll is blocked or a feature can run
        isLastPage && (isScrollBlocking || canExecuteFeature) -> PagerCornerRadii(topEnd = 0.dp)

        // Middle page: default corners
        isMiddlePage -> PagerCornerRadii()

        // Any other page: default corners
        else -> PagerCornerRadii()
    }
}
