/*
 * Handles the banking pager: it routes deep links, parses server-driven UI JSON into a Compose
 * state, and decides which header animation each page plays. Page tracking lives in shared maps on
 * BankingAnimationHelper that these functions read and change. The reset function clears that
 * tracking on Loading or refresh. The update function records the current page and, when the page
 * changes, clears the new page's fallback flag. The apply function then either plays the full
 * header animation once or a fallback once per visit.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_common.n3
import com.quanerex.android.fuji.architecture.viewstate.FujiViewState
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIParser
import com.quanerex.android.mp.banking.animation.helper.BankingAnimationHelper
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationOrchestrator
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationTtl
import com.quanerex.android.mp.banking.domain.model.TabModel
import com.quanerex.android.mp.banking.sdui.BankingSduiMappings
import com.quanerex.android.mp.toolkit.coordinator.Coordinator
import com.quanerex.android.mp.toolkit.fintechsdui.FintechSduiMappings
import com.quanerex.android.mp3.common.router.DeepLinkRouter
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun bankingAndesPagerItemsRoute(fujiRouter: DeepLinkRouter, link: String) {
    fujiRouter.navigate(link)
}

/**
 * Any exception from the parser becomes null instead of propagating.
 */
private fun parseBankingSduiComponent(rawJson: String): FujiSDUIComponent<*>? =
    runCatching {
        FujiSDUIParser.parse(
            rawJson,
            BankingSduiMappings.mappings(),
            FintechSduiMappings.mappings()
        )
    }.getOrNull()

/**
 * Parsing runs on Dispatchers.Default, and the state is assigned only after withContext returns.
 */
private suspend fun loadBankingSduiComponent(rawJson: String, asyncComponent: MutableState<FujiSDUIComponent<*>?>) {
    asyncComponent.value = withContext(Dispatchers.Default) { parseBankingSduiComponent(rawJson) }
}

/**
 * Clears the tracking maps and currentPage when the view state is Loading or refreshState is
 * positive, so pages are treated as fresh afterwards.
 */
private suspend fun resetHandleAndesFujiPending(fujiState: KClass<*>, refreshState: Int) {
    if (fujiState == FujiViewState.Loading::class || refreshState > 0) {
        BankingAnimationHelper.finishedPages.clear()
        BankingAnimationHelper.fallbackPlayedPages.clear()
        BankingAnimationHelper.trackedPages.clear()
        BankingAnimationHelper.currentPage = null
    }
}

/**
 * Example: currentPage 2 and page 3 removes the fallback flag for 3 and sets currentPage to 3,
 * while page 3 again changes nothing.
 */
private suspend fun updateHandleAndesPageAnimation(page: Int) {
    val currentPage = BankingAnimationHelper.currentPage
    if (currentPage == null || currentPage != page) {
        BankingAnimationHelper.fallbackPlayedPages.remove(page)
        BankingAnimationHelper.currentPage = page
    }
}

@Suppress("CyclomaticComplexMethod", "LongParameterList")
private suspend fun applyHandleAndesPageAnimationEffects(
    isPageFullySelected: Boolean,
    fujiState: KClass<*>,
    currentTabModel: TabModel?,
    canExecuteFeature: Boolean,
    page: Int,
    animationTtl: AnimationTtl,
    coordinator: Coordinator?,
    orchestrator: AnimationOrchestrator?
) {
    if (!isPageFullySelected) return
    if (fujiState == FujiViewState.Error::class || fujiState == FujiViewState.Loading::class) return
    val header = currentTabModel?.header ?: return
    val accountId = header.id.orEmpty()
    // True only when the feature is allowed and playedPages has no true entry for this page.
    val isActive = canExecuteFeature && BankingAnimationHelper.playedPages[page] != true
    val shouldAnim = animationTtl.canPlay(page, accountId)
    // Because !isActive && !canExecuteFeature reduces to !canExecuteFeature, the fallback branch
    // runs when n3.b(header) is false, the feature is disallowed, or the TTL refuses.
    if (!n3.b(header) || !isActive && !canExecuteFeature || !shouldAnim) {
        if (n3.a(header)) {
            // The fallback plays at most once per page until the update function clears its flag.
            if (BankingAnimationHelper.fallbackPlayedPages[page] != true) {
                orchestrator?.load(
                    header,
                    header.animations?.mapNotNull { it.url } ?: emptyList(),
                    null
                )
                orchestrator?.start()
                BankingAnimationHelper.fallbackPlayedPages[page] = true
            }
        }
        coordinator?.release()
        return
    }
    // This acquire pairs with the release lambda handed to load below.
    coordinator?.acquire()
    if (shouldAnim && fujiState != FujiViewState.Error::class && canExecuteFeature) {
        BankingAnimationHelper.markAnimationStart(page, accountId)
        // The TTL records the page as played one second after the start mark.
        delay(1.seconds)
        animationTtl.markPlayed(page, accountId)
    }
    orchestrator?.load(
        header,
        emptyList(),
        coordinator?.let { coord -> { coord.release() } }
    )
    orchestrator?.start()
    // The page is flagged as both played and finished, so later calls see isActive as false.
    BankingAnimationHelper.playedPages[page] = true
    BankingAnimationHelper.finishedPages[page] = true
}
