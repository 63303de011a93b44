/*
 * Finds a serialized event stored in shared preferences under the incoming event's page id and, if
 * there is one, parses it with Flox's Gson and performs it through Flox. Each call replaces the
 * static holder in SharedPreferencesStrategy with one wrapping the current context's preferences,
 * and then reads through that holder.
 */
package com.quanerex.android.ui_sections.events.performers

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.ui_sections.events.models.GetAndExecuteEventData
import com.quanerex.android.ui_sections.utils.persistence_strategy.PreferencesHolder
import com.quanerex.android.ui_sections.utils.persistence_strategy.SharedPreferencesStrategy

/**
 * This Performer will check if an event was stored for the same page_id.
 * If it was, it will perform the stored event.
 */
class GetAndExecutePerformer : EventPerformer {

    companion object {
        const val TYPE_NAME = "get_and_execute"
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Nothing happens when Flox has no current context, and the callback is not called on any
        // path.
        val current = flox.currentContext?.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE) ?: return
        SharedPreferencesStrategy.holder = PreferencesHolder(current)

        // A null data gives a null page id, but data of another type throws ClassCastException.
        val data = event.data as GetAndExecuteEventData?
        val pageId = data?.pageId
        val localEvent: String? = SharedPreferencesStrategy.holder?.let {
            it.preferences?.getString(pageId, "not found").toString()
        }

        // A missing key returns the default "not found", so nothing is performed.
        if (localEvent == "not found" || localEvent == null) {
            return
        }

        // The TypeToken keeps the generic FloxEvent type when the stored JSON is parsed.
        val fixedEvents = flox.getFloxGsonParser().gson.fromJson<FloxEvent<*>>(
            localEvent,
            object : TypeToken<FloxEvent<*>>() {}.type
        )

        flox.performEvent(fixedEvents)
    }
}
