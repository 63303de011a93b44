/*
 * Sends search screen views under the "mp_search" path and tags each one with the session id this
 * tracker was created with.
 */
package com.quanerex.android.mp_search.search.tracking

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.mp_search.search.tracking.core.TrackData
import com.quanerex.android.mp_search.search.tracking.core.Tracker

class SearchTracker(private val searchSessionId: String) : Tracker("mp_search", "melidata") {

    init {
        // This entry goes into the inherited params map once, when each tracker instance is built.
        params["search_status_info"] = ReflectionHelper.checkedMapOf("", "query", "last_query", "")
    }

    companion object {

        /**
         * For page "results", the path is "/" plus tracker.path plus "/results". A null eventData
         * is sent as an empty map, and the track type is always VIEW.
         */
        fun trackView3(tracker: SearchTracker, page: String, eventData: MutableMap<String, Any>? = null) {

            val trackData = TrackData(
                path = "/${tracker.path}/$page",
                eventData = eventData ?: mutableMapOf(),
                serverId = tracker.searchSessionId
            )
            tracker.track(Tracker.TrackType.VIEW, trackData)
        }

    }
}
