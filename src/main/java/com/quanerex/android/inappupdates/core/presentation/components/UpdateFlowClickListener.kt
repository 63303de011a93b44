/*
 * Handles clicks on the update screen's controls, choosing the behaviour from the action code
 * given when the listener is built. Codes 0 and 1 leave through the activity's exitSafely. Any
 * other code starts Google's immediate update flow, but only when the update type is a
 * GoogleUpdate. The listener reads the activity's public fields, so it needs onCreate to have run
 * first.
 */
package com.quanerex.android.inappupdates.core.presentation.components

import android.view.View
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow.GoogleImmediateFlow

// action: 0 = back arrow, 1 = cancel button, anything else = update now
class UpdateFlowClickListener(private val activity: UpdateFlowActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.exitSafely()
            }
            1 -> {
                activity.exitSafely()
            }
            else -> {
                // Any update type other than GoogleUpdate falls back to onBackPressed, which
                // tracks "exit" and finishes the activity.
                when (val flow = activity.updateType) {
                    is GoogleUpdate -> {
                        activity.inAppUpdateTracker.trackEvent(
                            event = "update_flow/shield/accepted",
                            data = mutableMapOf("team_key" to activity.featureFlag.toString())
                        )
                        val factory = activity.googleUpdateFlowFactory
                        // Each click builds a new flow and tracker from the factory's update
                        // manager, then starts it with request code 718.
                        GoogleImmediateFlow(
                            factory.appUpdateManager,
                            InAppUpdateTracker(),
                            factory.bumpUpdate
                        ).startFlow(flow, activity, 718)
                    }
                    else -> activity.onBackPressed()
                }
            }
        }
    }
}
