/*
 * Stores a component's length limits and texts in state and recomputes shouldShow for that
 * component through the should-show use case.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.presentation

import kotlinx.coroutines.flow.update

internal suspend fun UxMetricsViewModel.saveConfig(
    componentId: String,
    minLength: Int,
    maxLength: Int,
    minLengthText: String?,
    maxLengthText: String?
) {
    state.update { state ->
        val newLength = shouldShowUseCase.shouldShow(componentId)
        state.copy(
            shouldShow = newLength,
            isSubmitted = false,
            componentId = componentId,
            minLength = minLength,
            maxLength = maxLength,
            minLengthText = minLengthText,
            maxLengthText = maxLengthText
        )
    }
}
