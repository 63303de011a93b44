package com.quanerex.android.mp_home.home.presentation.ui.coachmark

import com.quanerex.android.mp.toolkit.state.CoachmarkHighlightState
import com.quanerex.android.mp_home.home.presentation.HomeUiState
import kotlinx.coroutines.delay

private const val DELAY_AFTER_SCROLL_MS = 550L

/**
 * Sincroniza el estado del spotlight con [CoachmarkHighlightState]:
 * propaga el target `(componentId, action)` a `highlight` y, si la acción
 * es `vertical_scroll`, espera 550 ms antes de cargar los steps y avanzar
 * `stepCount` posiciones.
 */
internal suspend fun coachmarkCoordinatorEffect(
    spotlightState: HomeUiState.SpotlightState,
    highlightState: CoachmarkHighlightState,
) {
    // An inactive spotlight resets to index -1 with no steps, so nothing is highlighted.
    if (!spotlightState.isActive()) {
        highlightState.stepIndex.intValue = -1
        highlightState.steps.value = emptyList()
        return
    }

    val coachmark = spotlightState.currentCoachmark()
    val key = coachmark?.componentId
    val action = coachmark?.action()
    // The highlight is set before the delay, so a vertical_scroll target's steps load 550 ms after
    // it.
    if (key != null && action != null) {
        highlightState.highlight.value = key to action
        if (action.type() == "vertical_scroll") {
            delay(DELAY_AFTER_SCROLL_MS)
        }
    }

    val steps = spotlightState.coachmarkSteps
    // An empty step list keeps the previous steps and index.
    if (steps.isNotEmpty()) {
        highlightState.steps.value = steps
        highlightState.stepIndex.intValue = 0
    }

    // Avanza un step por cada repetición; al pasar el último se limpia el estado.
    repeat(spotlightState.stepCount) {
        // Example: with 3 steps, stepCount 2 moves the index from 0 to 2, and stepCount 3 clears
        // it to -1.
        if (highlightState.stepIndex.intValue < highlightState.steps.value.size - 1) {
            highlightState.stepIndex.intValue += 1
        } else {
            highlightState.stepIndex.intValue = -1
            highlightState.steps.value = emptyList()
        }
    }
}
