/*
 * Drives the auto-return countdown label. It picks the accessibility or the normal countdown,
 * starts the view model's timer with the label message, and reacts to each emitted state until the
 * fragment is destroyed.
 */
package com.quanerex.android.congrats.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.ccapcommons.extensions.isAccessibilityEnabled
import com.quanerex.android.congrats.communication.AutoReturnLabelCallback
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.presentation.commons.extensions.executeAndTrack
import com.quanerex.android.congrats.presentation.ui.viewmodel.ScreenState2.DefaultState
import com.quanerex.android.congrats.presentation.ui.viewmodel.ScreenState2.FinishState
import com.quanerex.android.congrats.presentation.ui.viewmodel.ScreenState2.OnTickState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedbackScreenFragment.observeAutoReturn(
    autoReturnModelEvent: AutoReturnLabelCallback
) {
    // With CREATED, the block runs once the fragment is created, and the caller stays suspended
    // until destruction, which cancels the collection.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // When accessibility is enabled, the dedicated accessibility countdown value is used.
        val countdownInSeconds = if (requireContext().isAccessibilityEnabled()) {
            autoReturnModelEvent.model.countdownInSecondsForAccessibility
        } else {
            autoReturnModelEvent.model.countdownInSeconds
        }

        viewModel.getLabelTime(
            autoReturnModelEvent.model.message,
            countdownInSeconds,
        )

        viewModel.autoReturnEventStateFlow.collectLatest { uiState ->
            when (uiState) {
                DefaultState -> {
                }

                // On finish, the action runs and is tracked with the countdown that was used, then
                // the view model closes its auto-return span.
                FinishState -> {
                    autoReturnModelEvent.model.action.executeAndTrack(
                        requireContext(),
                        TrackableElementType.AUTO_RETURN,
                        mapOf("countdown_in_seconds" to countdownInSeconds),
                    )
                    viewModel.finishAutoReturnSpan()
                }

                is OnTickState -> {
                    // Each tick writes the emitted message into the label view.
                    autoReturnModelEvent.view.text = uiState.message
                }
            }
        }
    }
}
