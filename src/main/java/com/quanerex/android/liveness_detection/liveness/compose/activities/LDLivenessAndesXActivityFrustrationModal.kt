/*
 * Waits the given delay, then replaces any open frustration modal with a new one built from the
 * fallback model, and reports the secondary action to the frustration tracker. Both the primary
 * and secondary buttons dismiss the modal and pass their action to onFrustrationPageAction, while
 * cancelling finishes the activity. The callbacks are set on the fragment before show is called.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quanerex.android.liveness_detection.liveness.compose.frustrationindex.LDFrustrationIndexModalFragment
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPageAction
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import kotlinx.coroutines.delay

/**
 * Shows the frustration modal after a delay.
 */
internal suspend fun LDLivenessAndesXActivity.showFrustrationModalAfterDelay(
    delayMs: Long,
    model: LdFrustrationPagesFallbackModel,
) {
    delay(delayMs)

    val callback: (LdFrustrationPageAction?) -> Unit = { action ->
        onFrustrationPageAction(action)
    }
    val safeCancelCount = presenter.cancelCount
    // Adding delayMs leaves the wait just spent out of the elapsed time measured below.
    val safeStartTime = presenter.startTimeMillis + delayMs
    val commonParams = (presenter.getTracker() as InitializationTracker).getCommonData()

    val closeAction = { finish() }
    val primaryAction = model.primaryAction
    val secondaryAction = model.secondaryAction
    // The secondary action is offered once the user cancelled often enough or spent long enough in the flow
    val showSecondaryAction = secondaryAction?.let {
        val cancelLogic = (safeCancelCount >= model.cxConfiguration.userCancelledCount)
        // A zero start time falls back to now, so elapsed time is about zero and only the cancel
        // count can enable the button.
        val startTime = if (safeStartTime == 0L) System.currentTimeMillis() else safeStartTime
        val timeLogic = (System.currentTimeMillis() - startTime) > model.cxConfiguration.userTimeCount
        // Example: with userCancelledCount 3 and two cancels, the button shows only if elapsed
        // milliseconds exceed userTimeCount; an empty title always hides it.
        it.title.isNotEmpty() && (cancelLogic || timeLogic)
    } ?: false

    val fragmentManager = supportFragmentManager

    // Dismiss any existing Compose frustration index modal
    fragmentManager.findFragmentByTag("frustration_index_compose_modal")
        ?.let { (it as? DialogFragment)?.dismissAllowingStateLoss() }

    // Create and configure the compose fragment
    val composeFragment = LDFrustrationIndexModalFragment().apply {
        arguments = bundleOf(
            "arg_frustration_data" to model,
            "arg_show_secondary_action" to showSecondaryAction
        )

        modalContentFactory = {
            dismiss()
            callback(primaryAction)
        }

        modalStateFactory = {
            dismiss()
            callback(secondaryAction)
        }

        onCancelCallback = closeAction
    }

    // Show the fragment
    composeFragment.show(fragmentManager, "frustration_index_compose_modal")

    // The secondary action's code is reported even when its button is hidden, and null is passed
    // when there is none.
    frustrationIndex.frustrationPageTracker.trackFrustrationAction(
        secondaryAction?.action,
        commonParams
    )
}
