package com.quanerex.android.liveness_detection.liveness.compose.feedback

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackData

/**
 * A feedback composer for liveness detection.
 *
 * Shows the feedback content (message, icon and action buttons) in the
 * activity's Compose container.
 *
 * @property feedbackData The data model containing the feedback content and actions
 * @property onActionClick Callback invoked with the action identifier of a clicked action
 * @property onDismiss Callback invoked when the feedback is dismissed
 */
class FeedbackComposer(
    private val feedbackData: LDFeedbackData,
    private val onActionClick: (String) -> Unit,
    private val onDismiss: () -> Unit
) {

    /**
     * Shows the composer content within the specified activity.
     * Does nothing when the activity has no Compose container.
     *
     * @param activity The activity to show the composer in
     */
    fun showIn(activity: FragmentActivity) {
        // Returns silently when the layout has no such container, so callers get no error and no
        // callback.
        val container = activity.findViewById<ComposeView>(LivenessResourceIds.ld_andesx_container)
            ?: return

        // Keeps the composition until the view tree's lifecycle is destroyed, not merely until the
        // view is detached.
        container.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Each call replaces any content previously set in this container.
        container.setContent { LDFrustrationIndexTheme {
            FeedbackUiContent(
                title = feedbackData.title,
                description = feedbackData.message,
                primaryAction = feedbackData.primaryAction,
                secondaryAction = feedbackData.secondaryAction,
                closeAction = feedbackData.closeAction,
                typeIcon = feedbackData.typeIcon,
                onActionClick = onActionClick,
                onDismiss = onDismiss,
            )
        } }
        // The container is made visible only after its content has been set.
        container.visibility = android.view.View.VISIBLE
    }
}
