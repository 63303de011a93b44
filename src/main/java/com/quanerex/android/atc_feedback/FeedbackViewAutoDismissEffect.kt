/*
 * Auto-dismisses visible feedback after ten seconds, calling the callback before dismissing.
 */
package com.quanerex.android.atc_feedback

import com.quanerex.android.atc_feedback.types.FeedbackDismissSource
import kotlinx.coroutines.delay

internal suspend fun autoDismissEffect(
    state: FeedbackState,
    onBeforeDismiss: () -> Unit
) {
    if (!state.isVisible || !state.visible.value) return
    // Auto-dismiss after 10 seconds
    delay(10000L)
    // Rechecked because the state can change while the delay is suspended.
    if (state.isVisible && !state.isDismissed) {
        onBeforeDismiss()
        state.dismiss(FeedbackDismissSource.AUTO_DISMISS)
    }
}
