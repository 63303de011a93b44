/*
 * Looks up a serialized event saved in private shared preferences under the incoming event's page
 * id and, when an entry exists, parses it with the Flox Gson parser and passes it to
 * flox.performEvent. Nothing happens if Flox has no activity or nothing is stored for that id.
 */
package com.quanerex.android.ui_sections.events.performers

import android.content.Context
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.ui_sections.events.models.FloxExecuteAndSaveEventsEventData
import com.quanerex.android.ui_sections.events.models.GetAndExecuteEventData
import com.quanerex.android.ui_sections.utils.persistence_strategy.SharedPreferencesPersistence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun performGetAndExecute(
    flox: Flox,
    event: FloxEvent<GetAndExecuteEventData>
) {
    flox.safeActivity?.getSharedPreferences("PREFERENCE_NAME",Context.MODE_PRIVATE)?.let {
        val x = SharedPreferencesPersistence(it)
        val pageId = event.data?.pageId
        val x1 = x.preferences?.getString(pageId,"not found").toString()
        // "not found" is the default given to getString above, so this check skips parsing when no
        // entry exists for pageId.
        if(x1 != "not found"){
            withContext(Dispatchers.Main){
                // The stored events are parsed and performed on the main thread
                val r: FloxEvent<FloxExecuteAndSaveEventsEventData> = flox.floxGsonParser.gson.fromJson(x1, ExecuteEventsEventListType().type)
                flox.performEvent(r)
            }
        }

    }
}
