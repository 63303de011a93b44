/*
 * Tracks the chosen option's id, then dismisses the component held in state; unlike dismiss, it
 * leaves state unchanged, so shouldShow keeps its value.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.presentation

import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade
import com.quanerex.android.mp_home.sections.uxmetrics.domain.UxMetricsOption

internal suspend fun UxMetricsViewModel.onOptionSelected(
    trackingFacade: TrackingFacade?,
    eventData: Map<String, Any?>,
    option: UxMetricsOption
) {
    trackUseCase.track(trackingFacade, eventData, option.optionId)
    val componentId = state.value.componentId
    dismissUseCase.dismiss(componentId)
}
