/*
 * Removes the fragment tagged with the event's containerId from the current activity's fragment
 * manager, logs an INFO entry if the flox has a crash context, then calls onComplete. A missing
 * activity, fragment manager, event data or container id returns early, so the callback is not
 * called in those cases.
 */
package com.quanerex.android.flox.flows.events

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.utils.FloxUtils
import java.io.Serializable

class CloseScreenInFlowEventPerformer : EventPerformer {

    companion object {}

    override fun perform(flox: Flox, event: FloxEvent<*>, performerCallback: PerformerCallback?) {
        val activity = flox.safeActivity ?: return
        val fragmentManager = FloxUtils.getFragmentManager(activity) ?: return
        val closeEventData: CloseScreenInFlowEventData = event.data as CloseScreenInFlowEventData? ?: return
        val containerId = closeEventData.containerId ?: return
        // Reads the event data a second time; a null flag counts as false and is handed to
        // FloxUtils.commitFragment.
        val allowStateLoss = (event.data as CloseScreenInFlowEventData?)?.androidAllowStateLoss ?: false
        // If no fragment carries this tag, nothing is removed, but the log and the callback still
        // run.
        val maybeFragmentToClose = fragmentManager.findFragmentByTag(containerId)
        maybeFragmentToClose?.let {
            FloxUtils.commitFragment(fragmentManager.beginTransaction().remove(maybeFragmentToClose), allowStateLoss)
        }

        // Inside run the crash context is this, so the log map stores the crash context object
        // itself.
        flox.crashContext?.run {
            AppMonitoring.logs.log(
                    LogEntry(
                            LogSeverityLevel.INFO,
                            "close_screen_in_flow",
                            mapOf(
                                    "event" to "CloseScreenInFlowEvent triggered",
                                    "crashContext" to this
                            )
                    )
            )
        }

        performerCallback?.onComplete()
    }

    @Model
    data class CloseScreenInFlowEventData(val containerId: String, val androidAllowStateLoss: Boolean = false) : Serializable
}
