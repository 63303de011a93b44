/*
 * Sends app-type analytics tracks under the geolocation privacy-preferences path. The enum
 * supplies the suffix that is appended to that base path.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.utils

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

object MelidataTrackerHelper {

    fun trackGeolocationPreference(specificPath: SpecificPath, data: Map<String, Any?>?) {
        // The suffix is appended as is, so MODAL_ACCEPT yields
        // "/privacy_preferences/geolocation/modal_explanatory/go". A null data map sends the track
        // with no payload.
        TrackBuilder(TrackType.APP, "/privacy_preferences/geolocation${specificPath.path}").apply {
            data?.let {
                withData(it)
            }
            send()
        }
    }

    enum class SpecificPath(internal val path: String) {
        HTTP_ERROR("/request/error"),
        CACHE_MISS("/cache/miss"),
        MODAL_EXPLANATORY("/modal_explanatory"),
        MODAL_ACCEPT("/modal_explanatory/go"),
        MODAL_CANCEL("/modal_explanatory/abort")
    }
}
