/*
 * Tracks the submit with no option id, sends the selected option id with the input value and
 * component id, shows the submitted state, then hides the section two seconds later.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.presentation

import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade
import com.quanerex.android.mp_home.sections.uxmetrics.domain.UxMetricsOption
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun UxMetricsViewModel.submit(
    trackingFacade: TrackingFacade?,
    eventData: Map<String, Any?>,
    selectedOption: UxMetricsOption,
    currentState: UxMetricsState
) {
    trackUseCase.track(trackingFacade, eventData, null)

    // The input value and component id come from currentState, a snapshot passed by the caller,
    // not from state.value.
    submitUseCase.submit(
        selectedOption.optionId,
        currentState.inputValue,
        currentState.componentId
    )

    state.update {
        it.copy(
            isSubmitting = false,
            isSubmitted = true,
            isDismissed = false
        )
    }

    // Keep the submitted state visible for a moment before hiding the section.
    delay(2000)

    // isSubmitted stays true while shouldShow goes false.
    state.update {
        it.copy(
            shouldShow = false,
            isSubmitting = false
        )
    }
}
