package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter2

/**
 * Handles permission-related actions for the Liveness Detection flow.
 *
 * @param action Optional [LDAction] containing action details.
 * @param activity Reference to the [LDLivenessAndesXActivity] hosting the flow.
 *
 * ## Usage:
 * - **(activity, action)**: Tracks the action's name and finishes the activity.
 * - **(action, activity)**: Tracks the action's name, or "allow_permission_settings" if it has none, and opens the app settings.
 */
internal class PermissionActionHandler private constructor(private val actionType:Int,private val activity: LDLivenessAndesXActivity,private val action: LDAction?) : () -> Unit {


    /**
     * Argument order picks the behaviour. (activity, action) gives type 1, which tracks and then
     * finishes.
     */
    constructor(activity: LDLivenessAndesXActivity,action: LDAction?) : this(1,activity,action)

    /**
     * (action, activity) gives type 0, which tracks and then opens the app settings.
     */
    constructor(action: LDAction?,activity: LDLivenessAndesXActivity) : this(0,activity,action)


    override fun invoke() {
        // Type 1 needs a non-null action. A null one throws NullPointerException before finish
        // runs.
        when(actionType){
            0 -> {
                val actionName = action?.action
                if (actionName != null) {
                    (activity.presenter as AbstractLivenessPresenter2).tracker.trackAction(actionName, false)
                } else {
                    (activity.presenter as AbstractLivenessPresenter2).tracker.trackAction("allow_permission_settings", false)
                }
                activity.openAppSettings()
            }
            else -> {
                (activity.presenter as AbstractLivenessPresenter2).tracker.trackAction(action!!.action, false)
                activity.finish()
            }
        }
    }
}
