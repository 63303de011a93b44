/*
 * Maps a numeric id to what an activity does when a session timer ends: it either opens the
 * transition screen, goes home, or shows the expired-session modal.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.sessionscope.authorization.transition.presentation.ScopeTransitionActivity

internal class SessionActivityCallback(
    private val validatorUseCase: SessionExpirationController,
    private val activity: AppCompatActivity,
    private val callbackId: Int
) : Function0<Unit> {

    override fun invoke() = when (callbackId) {
        // Id 0 replaces the activity with the transition screen for the "expired_session_modal"
        // scope, passing along the original intent, then finishes the activity.
        0 -> {
            val intent = activity.intent
            activity.startActivity(
                ScopeTransitionActivity.createIntent(
                    activity,
                    intent,
                    "expired_session_modal",
                    true
                )
            )
            activity.finish()
        }

        // Ids 1 and 2 both go home.
        1 -> SessionExpiredNavigator.launchHome(activity)
        // Any other id, including the 3 that the coordinator passes, shows the expired-session
        // modal.
        2 -> SessionExpiredNavigator.launchHome(activity)
        else -> validatorUseCase.showSessionExpiredModal(activity)
    }
}
