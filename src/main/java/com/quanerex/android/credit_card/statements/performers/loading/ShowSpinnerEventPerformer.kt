/*
 * Handles the credits_statements_show_spinner event by finding the loading_spinner ProgressBar in
 * the current activity's content view and telling its MovementsContainerView parent to show or
 * hide loading. The work is a chain of lookups: event data, the Flox activity, the content root,
 * the spinner and then the parent's type. A miss at any step ends the call without touching the
 * UI. The listener is called once on every path.
 */
package com.quanerex.android.credit_card.statements.performers.loading

import android.view.ViewGroup
import android.widget.ProgressBar
import com.quanerex.android.credit_card.statements.R
import com.quanerex.android.credit_card.statements.components.views.MovementsContainerView
import com.quanerex.android.credits.ui_components.flox.utils.EventType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@EventType(eventType = "credits_statements_show_spinner")
class ShowSpinnerEventPerformer(): EventPerformer<ShowSpinnerEventData> {

    override fun perform(flox: Flox, event: FloxEvent<ShowSpinnerEventData>, listener: PerformerCallback?) {
        val eventData: ShowSpinnerEventData? = event.data

        if(eventData == null){
            listener?.onComplete()
            return
        }

        // Every early exit still calls onComplete, so the listener is notified exactly once on
        // each path.
        val contextActivity = flox.safeActivity

        if (contextActivity == null) {
            listener?.onComplete()
            return
        }

        val rootView = contextActivity.findViewById<ViewGroup>(android.R.id.content)

        if (rootView == null){
            listener?.onComplete()
            return
        }

        val spinner = rootView.findViewById<ProgressBar>(R.id.loading_spinner)

        if(spinner == null){
            listener?.onComplete()
            return
        }

        // Only a spinner whose direct parent is a MovementsContainerView is toggled; a spinner
        // placed anywhere else leaves the UI unchanged.
        if (spinner.parent is MovementsContainerView) {
            val movementsContainerView = spinner.parent as MovementsContainerView
            // Exceptions from showLoading or hideLoading are caught so that the final onComplete
            // below still runs.
            try {
                if (eventData.showSpinner) {
                    movementsContainerView.showLoading()
                } else {
                    movementsContainerView.hideLoading()
                }
            } catch (e: Exception) {
                // A failure while toggling the spinner is ignored
            }
        } else {
            listener?.onComplete()
            return
        }

        listener?.onComplete()
    }
}
