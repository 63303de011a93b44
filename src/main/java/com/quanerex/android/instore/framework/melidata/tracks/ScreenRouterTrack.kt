/*
 * Builds track data for /instore/screen_router; each getExtraData call returns a new map holding
 * the given screen name and version as strings.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.AppTrackData

class ScreenRouterTrack(
    private val screenName: String,
    private val version: String
) : AppTrackData("/instore/screen_router") {

    override fun getExtraData(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("screen_name", screenName)
            put("version", version)
        }
    }
}
