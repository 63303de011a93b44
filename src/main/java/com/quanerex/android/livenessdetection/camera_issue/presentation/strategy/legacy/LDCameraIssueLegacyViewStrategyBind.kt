/*
 * Runs as a suspending extension that keeps the camera issue screen in step with the view model's
 * UI state. On each emission it sets the texts and loads the image from the state's URL. It then
 * replaces both button listeners so clicks go back to the view model with the given callbacks. It
 * must be called from a coroutine and returns only when the flow finishes.
 */
package com.quanerex.android.livenessdetection.camera_issue.presentation.strategy.legacy

import android.view.View
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.livenessdetection.R
import com.quanerex.android.livenessdetection.camera_issue.presentation.CameraIssueViewModel
import com.quanerex.android.livenessdetection.camera_issue.presentation.strategy.CameraIssueCallbacks
import com.quanerex.android.livenessdetection.camera_issue.presentation.uistate.CameraIssueUiState
import com.quanerex.android.livenessdetection.databinding.LdCameraIssueBinding

// Collects the camera issue UI state and renders every emission into the binding.
@Suppress("LongMethod")
internal suspend fun LDCameraIssueLegacyViewStrategy.bindUiState(
    viewModel: CameraIssueViewModel,
    binding: LdCameraIssueBinding,
    callbacks: CameraIssueCallbacks?
) {
    viewModel.uiState.collect { uiState: CameraIssueUiState ->
        binding.titleTextView.text = uiState.title
        binding.descriptionTextView.text = uiState.description

        // A blank URL skips the load, so the image view keeps whatever it showed before.
        if (!uiState.imageUrl.isBlank()) {
            val canvasImageView: CanvasImageView = binding.ldCanvasImageViewCameraIssue
            val options = CanvasOptions.Builder()
                .withOnErrorAsset(R.drawable.logo_mercadolibre_new)
                .build()
            // The options make a failed load show the bundled fallback drawable.
            CanvasManager.getInstance().loadImage(canvasImageView.context, uiState.imageUrl, canvasImageView, options)
        }

        binding.primaryButton.apply {
            text = uiState.primaryButtonText
            // The primary button is hidden when its text is null. The secondary button's
            // visibility is never changed here.
            visibility = if (uiState.primaryButtonText != null) View.VISIBLE else View.GONE
            // The listener is replaced on every emission and captures that emission's action type,
            // so a click always acts on the latest state.
            setOnClickListener {
                viewModel.onPrimaryButtonClick(callbacks, uiState.primaryButtonActionType)
            }
        }

        binding.secondaryButton.apply {
            text = uiState.secondaryButtonText
            setOnClickListener {
                viewModel.onSecondaryButtonClick(callbacks, uiState.secondaryButtonActionType)
            }
        }
    }
}
