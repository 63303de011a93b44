/*
 * Copies the length limits and their texts out of the model's config, then saves them with the
 * component id in a coroutine on the view model's scope.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.presentation

import androidx.lifecycle.viewModelScope
import com.quanerex.android.mp_home.sections.uxmetrics.domain.UxMetricsModel
import kotlinx.coroutines.launch

internal fun UxMetricsViewModel.saveMiniConfig(componentId: String?, model: UxMetricsModel) {
    // A null componentId is passed on as an empty string.
    val safeComponentId = componentId ?: ""
    val minLength = model.config.minLength
    val maxLength = model.config.maxLength
    val minLengthText = model.config.minLengthText
    val maxLengthText = model.config.maxLengthText
    viewModelScope.launch {
        saveConfig(safeComponentId, minLength, maxLength, minLengthText, maxLengthText)
    }
}
