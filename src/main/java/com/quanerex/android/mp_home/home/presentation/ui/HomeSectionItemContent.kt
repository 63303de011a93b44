/*
 * Composable item content for a lazy list of home sections. It picks the section by list index and
 * finds that section's position in homeDomain.sections. It then branches on the section's content
 * type and draws the matching section composable. Section callbacks are wrapped in remembered
 * lambdas that turn them into HomeEvent values for handleEvent. The skeleton and benefits branches
 * pass no callbacks. Content that matches no branch renders nothing.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.banking.domain.model.BankingModel
import com.quanerex.android.mp.banking.presentation.ui.BankingSection
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.pendings.domain.model.PendingModel
import com.quanerex.android.mp.pendings.presentation.PendingSection
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.util.clipToPaddingHorizontal
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.model.SectionDomain
import com.quanerex.android.mp_home.home.presentation.HomeEvent
import com.quanerex.android.mp_home.home.presentation.HomeUiState
import com.quanerex.android.mp_home.home.presentation.skeleton.SkeletonSection
import com.quanerex.android.mp_home.sections.advertising.domain.AdvertisingModel
import com.quanerex.android.mp_home.sections.advertising.presentation.AdvertisingSection
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitsModel
import com.quanerex.android.mp_home.sections.benefits.presentation.BenefitsSection
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper
import com.quanerex.android.mp_home.sections.fujisdui.presentation.FujiSDUISection
import com.quanerex.android.mp_home.sections.xsell.domain.DismissContentModel
import com.quanerex.android.mp_home.sections.xsell.domain.XSellModel
import com.quanerex.android.mp_home.sections.xsell.presentation.XSellSection
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnRegistry

// Renders the home section at the given index of the lazy list.
internal class HomeSectionItemContent(
    private val items: List<SectionDomain>,
    private val homeDomain: HomeDomain?,
    private val horizontalMargin: Int,
    private val handleEvent: (HomeEvent) -> Unit,
    private val scrollCoordinator: StackColumnRegistry,
    private val lazyListState: LazyListState,
    private val uiState: HomeUiState
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, so the list's item count has to match items.size, or this
        // throws.
        val sectionItem = items[index]
        // Found by equality, not by index. If a section sits fourth in homeDomain.sections,
        // sectionId is 3 whatever index is. It is -1 when homeDomain or its sections are null or
        // the section is absent, and the first match wins for equal sections.
        val sectionId = homeDomain?.sections?.indexOf(sectionItem) ?: -1

        // Smart-cast content selects the composable. Each branch builds only the callbacks its
        // section takes.
        when (val section = sectionItem.content) {
            is FujiSDUIWrapper -> FujiSDUISection(
                fujiSDUIWrapper = section,
                modifier = Modifier.clipToPaddingHorizontal(horizontalMargin.dp)
            )
            is SkeletonSection -> {
                // Loading placeholder: full width, at least 170dp tall, primary background, with
                // the skeleton effect drawn in a rounded shape.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 170.dp)
                        .background(FujiTheme.colors.backgroundPrimary)
                        .fujiSkeletonable(RoundedCornerShape(FujiTheme.borders.radius400))
                )
            }
            is AdvertisingModel -> {
                // Captured so a failed ad removes exactly this section.
                val id = sectionItem.id
                // Unkeyed remember of a singleton, so the same instance is passed on every
                // recomposition.
                val beforeOnAdsShow = remember { NoOpCallback }
                // Keyed on both handleEvent and id; keying on handleEvent alone would keep sending
                // the first id after the item changes.
                val handleRemoveHomeSection = remember(handleEvent, id) {
                    { handleEvent(HomeEvent.RemoveFailedSection(id)) }
                }
                AdvertisingSection(
                    model = section,
                    beforeOnAdsShow = beforeOnAdsShow,
                    removeFailedSection = handleRemoveHomeSection
                )
            }
            is XSellModel -> {
                // Captures only handleEvent, so it is rebuilt only when the handler changes.
                val dismissContent = remember(handleEvent) {
                    { dismissContent: DismissContentModel -> handleEvent(HomeEvent.FetchDismissContent(dismissContent)) }
                }
                // position receives sectionId, which can be -1 as described above.
                XSellSection(
                    model = section,
                    position = sectionId,
                    scrollCoordinator = scrollCoordinator,
                    dismissXSellContent = dismissContent
                )
            }
            is BankingModel -> {
                // Forwards comboId and the nullable lastPath unchanged as one banking event.
                val handleMultiActionId = remember(handleEvent) {
                    { comboId: String, lastPath: String? ->
                        handleEvent(HomeEvent.NotifyBankingAnimationAndSaveCache(comboId, lastPath))
                    }
                }
                // All three nullable arguments pass through to the event as given.
                val notifyGroupSeen = remember(handleEvent) {
                    { id: String?, origin: String?, caller: String? ->
                        handleEvent(
                            HomeEvent.NotifyBankingTabWasSeenWithHighlight(
                                id,
                                origin,
                                caller
                            )
                        )
                    }
                }
                // Shares the list's scroll state with the banking section.
                BankingSection(
                    model = section,
                    lazyListState = lazyListState,
                    position = sectionId,
                    setMultiActionId = handleMultiActionId,
                    onRegisterSeenAction = notifyGroupSeen
                )
            }
            is PendingModel -> {
                // Visibility and one-off event flags come from uiState, not from the section
                // model.
                val pendingUiState = uiState.pendingUiState
                // When showPending is false, this slot still exists in the list but composes
                // nothing.
                if (pendingUiState.showPending) {
                    // The composition local's current value is read here and passed as
                    // analyticsTracker.
                    val analyticsTracker = LocalRetryScope.current
                    // Turns a dismissed item into a DismissPending event; rebuilt only when
                    // handleEvent changes.
                    val dismissBottomSheetDataModel = remember(handleEvent) {
                        { pendingItem: PendingItem -> handleEvent(HomeEvent.DismissPending(pendingItem)) }
                    }
                    PendingSection(
                        model = section,
                        hideLoadingDismissPendingEvent = pendingUiState.hideLoadingDismissPendingEvent,
                        dismissPendingSuccessEvent = pendingUiState.dismissPendingSuccessEvent,
                        analyticsTracker = analyticsTracker,
                        horizontalMargin = horizontalMargin,
                        fetchBottomSheetDataModel = dismissBottomSheetDataModel
                    )
                }
            }
            is BenefitsModel -> {
                // The section takes only its model, so nothing needs remembering.
                BenefitsSection(
                    model = section
                )
            }
        }
    }
}
