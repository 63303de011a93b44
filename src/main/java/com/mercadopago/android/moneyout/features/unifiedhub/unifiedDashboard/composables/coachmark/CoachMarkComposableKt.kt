/*
 * Runs a step-by-step coach-mark tour over dashboard sections. It matches each coach mark from the
 * response to a loaded section, found by componentId in the section states from the composition
 * local. It collects matches in position order and renders the current one through Coach.
 * Navigation state lives in a saveable CurrentCoachMarkModel that onNextStep advances. Finishing
 * hides the tour for good through a saveable visibility flag and notifies onFinish. Tracking
 * events are forwarded only for the entry being shown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CoachMarkSectionsLoaderStateListener
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CoachMarkConfig
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CurrentCoachMarkModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse

@Composable
internal fun CoachMarkComposable(
    modifier: Modifier = Modifier,
    list: List<UnifiedDashboardResponse.CoachMark>?,
    coachMarkConfig: CoachMarkConfig? = CoachMarkConfig.default(),
    onFinish: () -> Unit,
    onTrack: (Track) -> Unit,
    isVisible: Boolean? = false
) {
    // Saved across recreation, so once the tour finishes it stays hidden.
    val visible = rememberSaveable { mutableStateOf(true) }
    val sections = CoachMarkSectionsLoaderStateListener.current.states

    if (visible.value && sections.isNotEmpty() && !list.isNullOrEmpty()) {
        // This is a plain remembered list, not state. Entries are appended during composition and
        // kept across recompositions.
        val coachMarkDataList = remember { mutableListOf<CoachMarkData>() }
        val stepCount = remember { mutableStateOf(0) }

        // Entries are collected strictly in position order. One is added only if its position
        // equals stepCount, its section is present and that position isn't listed yet. Example:
        // positions [0, 1, 2] with sections only for 0 and 2 adds just 0, and 2 waits until
        // section 1 shows up in a later pass. Positions listed out of order, like [1, 0], add 0 in
        // this pass and 1 in a later one.
        list.forEach { coachMark ->
            val section = sections[coachMark.componentId]
            val componentLoads = stepCount.value == coachMark.position
            val isAlreadyOnTheList = coachMarkDataList.any { it.position == coachMark.position }

            if (section != null && componentLoads && !isAlreadyOnTheList) {
                coachMarkDataList.add(
                    CoachMarkData(
                        coachMark.position,
                        section,
                        coachMark.title,
                        coachMark.subtitle,
                        coachMark.buttonText,
                        coachMark.track?.toTrackFromResponse()
                    )
                ).also { stepCount.value = stepCount.value + 1 }
            }
        }

        if (coachMarkDataList.isNotEmpty()) {
            // Seeded once from the first collected entry. Entries added later don't change it;
            // they are reached only through onNextStep.
            val coachMarkState = rememberSaveable {
                mutableStateOf(
                    CurrentCoachMarkModel(
                        coachMarkData = coachMarkDataList.first(),
                        index = 0
                    )
                )
            }

            val coachMarkPosition = coachMarkState.value.coachMarkData.coordinates
            val coachMarkTitle = coachMarkState.value.coachMarkData.title.orEmpty()
            val coachMarkSubtitle = coachMarkState.value.coachMarkData.subtitle
            val coachMarkButton = coachMarkState.value.coachMarkData.buttonText.orEmpty()
            // The step total counts the entries collected so far, so it can grow while the tour is
            // already showing.
            val animationStepCount = coachMarkDataList.size
            val animationStepIndex = coachMarkState.value.index

            // onFinishAnimation hides the whole composable and then calls onFinish. onPlayTrack
            // forwards only the current entry's track, and sends nothing when that track is null.
            Coach(
                modifier = modifier,
                coordinate = coachMarkPosition,
                title = coachMarkTitle,
                subtitle = coachMarkSubtitle,
                buttonText = coachMarkButton,
                totalSteps = animationStepCount,
                selectedStep = animationStepIndex,
                onFinishAnimation = {
                    visible.value = false
                    onFinish()
                },
                onNextStep = {
                    // advance to the next collected coach mark, if any
                    val nextIndex = coachMarkState.value.index + 1
                    if (nextIndex < coachMarkDataList.size) {
                        // On the last collected entry, onNextStep does nothing. The tour is closed
                        // only through onFinishAnimation.
                        coachMarkState.value = CurrentCoachMarkModel(
                            coachMarkData = coachMarkDataList[nextIndex],
                            index = nextIndex
                        )
                    }
                },
                coachMarkConfig = coachMarkConfig,
                onPlayTrack = {
                    coachMarkState.value.coachMarkData.track?.let { onTrack(it) }
                },
                isVisible = isVisible
            )
        }
    }
}
