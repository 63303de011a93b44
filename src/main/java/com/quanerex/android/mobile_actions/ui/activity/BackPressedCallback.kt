/*
 * Intercepts a back press on the async action screen, sends one analytics record with the action's
 * class name and the activity's tracking name, then passes the press on to normal back handling.
 */
package com.quanerex.android.mobile_actions.ui.activity

import androidx.activity.OnBackPressedCallback
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_actions.ui.tracker.melidata.TrackingType
import com.quanerex.android.mobile_actions.ui.tracker.melidata.event.BackTrackingEvent

class BackPressedCallback(
    private val activity: AsyncActionExecutorActivity,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val event = BackTrackingEvent(
            activity.action.javaClass.name,
            activity.trackingName
        )
        val builder = when (event.trackingType) {
            TrackingType.VIEW -> MeliDataTracker.trackView("/mobile_actions/loading/back")
            TrackingType.EVENT -> MeliDataTracker.trackEvent("/mobile_actions/loading/back")
        }
        builder.withData(event.params).send()
        // Disabling first keeps the dispatcher from routing the press back into this callback, so
        // the next handler runs instead.
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
