/*
 * Handles the credits_update_toggle_status event by looking up the view tagged with the payload's
 * brickId. After a short delay on the activity's lifecycle scope, it sets the switch status when
 * that view is one of the two supported toggle rows, and logs an error otherwise. It then runs the
 * optional chained event from the payload. The callback is completed right after the coroutine is
 * scheduled, not after the update.
 */
package com.quanerex.android.credits.ui_components.flox.performers.composite.update_toggle_status

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row.ToggleAssetRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row.ToggleDetailRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@FloxPerformerEvent(eventType = "credits_update_toggle_status")
class UpdateToggleStatusEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A null payload skips everything inside the let block below.
        val data = event.data as UpdateToggleStatusEventData?

        data?.let {
            val rootView = flox.activity
                .findViewById<ViewGroup>(android.R.id.content)

            if (rootView != null) {
                val toggleView = rootView.findViewWithTag<View>(data.brickId)

                // This stays null when no tagged view exists or the view is not a
                // ComponentFrameLayout; the coroutine logs that case instead of failing.
                val componentFrameLayout = toggleView as? ComponentFrameLayout

                flox.activity.lifecycleScope.launch {
                    // Waits 250 ms before touching the switch, and the coroutine is cancelled
                    // along with the activity's lifecycle.
                    delay(DELAY_MILLIS)
                    when {
                        componentFrameLayout == null -> {
                            Log.e(TAG, "Toggle view not found with id: ${data.brickId}")
                        }
                        componentFrameLayout is ToggleAssetRowView -> {
                            componentFrameLayout.setSwitchStatus(data.getNewStatusValue())
                        }
                        componentFrameLayout is ToggleDetailRowView -> {
                            componentFrameLayout.setSwitchStatus(data.getNewStatusValue())
                        }
                        else -> {
                            Log.e(TAG, "Unsupported toggle view type: ${componentFrameLayout.javaClass.simpleName}")
                        }
                    }

                    // Runs even when the toggle was not found or was unsupported, so the chain
                    // continues either way.
                    data.event?.let {nextEvent ->
                        flox.performEvent(nextEvent)
                    }
                }
            }

            // Completes before the delayed coroutine runs, so callers cannot assume the switch has
            // already been updated.
            callback?.onComplete()
        }
    }

    companion object {
        private const val TAG =  "ToggleStatusPerformer"
        private const val DELAY_MILLIS =  250L
    }
}
