/*
 * Runs a list of events only when the triggering event differs from the copy stored for its page,
 * or on the first load, and then stores the event's JSON under the page id. The comparison uses
 * Gson JSON of the whole event, so any change in its data makes the events run again.
 */
package com.quanerex.android.ui_sections.events.performers

import android.app.Activity
import android.content.SharedPreferences
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.ui_sections.events.models.FloxExecuteAndSaveEventsEventData
import com.quanerex.android.ui_sections.utils.persistence_strategy.PreferencesHolder
import com.quanerex.android.ui_sections.utils.persistence_strategy.SharedPreferencesStrategy

class ExecuteAndSaveEventsPerformer : EventPerformer {
    companion object {
        const val EVENT_TYPE = "execute_and_save_events"
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, listener: PerformerCallback?) {
        val gson = flox.floxGsonParser.gson
        val activity = flox.safeActivity
        var sp: SharedPreferences? = null

        if(activity != null) {
            sp = activity.getSharedPreferences("PREFERENCE_NAME", Activity.MODE_PRIVATE)
        }

        // Without an activity nothing is run or stored.
        sp?.let {
            SharedPreferencesStrategy.holder = PreferencesHolder(it)

            val floxExecuteData: FloxExecuteAndSaveEventsEventData? = event.data as FloxExecuteAndSaveEventsEventData?

            val eventStored = SharedPreferencesStrategy.holder?.let { holder ->
                holder.preferences?.getString(floxExecuteData?.pageId, "not found").toString()
            }

            val eventFloxAsString = gson.toJson(event)

            if (eventStored != eventFloxAsString || flox.isFirstLoad) {

                flox.performEvents(floxExecuteData?.events)

                val json = gson.toJson(event)

                // Stores the latest event JSON, so an identical event arriving later is skipped
                // unless it is the first load.
                SharedPreferencesStrategy.putString(json,floxExecuteData?.pageId)
            }
        }
    }
}
