/*
 * Runs a mobile action URL taken from an event payload on the flox screen's activity. The
 * performer reads and casts the payload, requires a safe activity, then launches the action in
 * that activity's lifecycle scope, so perform returns before the action executes.
 */
package com.quanerex.android.credits.ui_components.flox.performers.executeAction

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import kotlinx.coroutines.launch

@FloxPerformerEvent(eventType = ExecuteActionEventPerformer.EVENT_TYPE)
class ExecuteActionEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A payload of another type fails the cast with ClassCastException; a missing payload
        // throws IllegalStateException.
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as ExecuteActionEventData?
            ?: throw IllegalStateException("Data is mandatory to execute event")
        val url = data.url ?: throw IllegalStateException("Url is mandatory to execute event")

        val safeActivity: AppCompatActivity = flox.safeActivity
            ?: throw IllegalStateException("Flox safeActivity is null, cannot execute action")

        // The coroutine is cancelled with the activity's lifecycle, so an action still running
        // when the activity is destroyed stops.
        safeActivity.lifecycleScope.launch {
            ActionExecutorHelper.execute(
                ActionExecutor,
                ActionClient(safeActivity, false),
                url,
                null,
            )
        }
    }

    companion object {
        /**
         * The class annotation also uses this constant, so changing it changes the registered
         * event type.
         */
        const val EVENT_TYPE = "credits_execute_action"
    }
}
