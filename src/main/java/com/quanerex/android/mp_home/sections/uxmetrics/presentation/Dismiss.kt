/*
 * Tracks the dismissal with no option id, dismisses the component held in state, then hides the
 * section.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.presentation

import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade
import kotlinx.coroutines.flow.update

internal suspend fun UxMetricsViewModel.dismiss(trackingFacade: TrackingFacade?, eventData: Map<String, Any?>) {
    trackUseCase.track(trackingFacade, eventData, null)
    val componentId = state.value.componentId
    dismissUseCase.dismiss(componentId)
    // Only shouldShow changes; other state fields keep their values.
    state.update { state ->
        state.copy(
            shouldShow = false
        )
    }
}
