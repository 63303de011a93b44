/*
 * Sends a view-tracking GET through VATrackerApi and reports the result as a string: SUCCESS or
 * FAILURE, a colon, then the URL. A thrown exception also yields FAILURE.
 */
package com.quanerex.android.viewability.data.repository

import com.quanerex.android.viewability.data.datasource.remote.VATrackerApi
import com.quanerex.android.viewability.domain.repository.TrackerRepository

class TrackerRepositoryImp(val trackerApi: VATrackerApi) : TrackerRepository {
    override suspend fun getResponseViewAction(url: String): String {
        return runCatching {
            val result = trackerApi.sendView(url)
            // isSuccessful means a 2xx code, so 204 for url u gives "SUCCESS:u" and 404 gives
            // "FAILURE:u".
            if (result.isSuccessful) {
                "$SUCCESS:$url"
            } else {
                "$FAILURE:$url"
            }
        }.getOrElse { "$FAILURE:$url" }
    }

    companion object {
        private const val SUCCESS = "SUCCESS"
        private const val FAILURE = "FAILURE"
    }
}
