/*
 * Sends shortcut analytics through MeliDataTracker. The track type picks an event, view or app
 * call, and the sub-path becomes an upper-case shortcut path. The optional payload is flattened to
 * a map via Gson before sending. Unknown types are logged through ErrorLogger instead of throwing.
 */
package com.quanerex.android.mp_gadgets.tracking.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import java.io.Serializable

internal class ShortcutTrackerRepositoryImp : TrackingRepository {
    override fun track(
        type: TrackType,
        subPath: String,
        context: Context,
        data: Serializable?
    ) {
        // Each branch builds the track, attaches the data and calls send, in that order. The else
        // case reports the problem rather than throwing, so an unknown type does not raise an
        // exception in the caller.
        when (type) {
            TrackType.EVENT -> MeliDataTracker
                .trackEvent(buildTrackPath(subPath = subPath))
                .withData(data.convertObjectToMap())
                .send()

            TrackType.VIEW -> MeliDataTracker
                .trackView(buildTrackPath(subPath = subPath))
                .withData(data.convertObjectToMap())
                .send()

            TrackType.APP -> MeliDataTracker
                .trackApp(buildTrackPath(subPath = subPath))
                .withData(data.convertObjectToMap())
                .send()

            else -> ErrorLogger.log(
                ShortcutTrackerError("Undefined track type. Expected values were APP, VIEW and EVENT, actual was: $type")
            )
        }
    }

    // Round-trips the payload through JSON to obtain a plain map.
    private fun Serializable?.convertObjectToMap(): Map<String, Any> {
        val gson = Gson()
        val json = gson.toJson(this)
        // Gson reads JSON numbers into a Map<String, Any> as Double, so an Int field 3 arrives in
        // the map as 3.0.
        val mapStringObject: Map<String, Any> = gson.fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
        return mapStringObject
    }

    companion object {

        /**
         * Example: subPath "/open" gives "/SHORTCUT/OPEN". The sub-path must bring its own leading
         * slash, since "open" would give "/SHORTCUTOPEN".
         */
        private fun buildTrackPath(subPath: String) = "/shortcut$subPath".uppercase()
    }
}
