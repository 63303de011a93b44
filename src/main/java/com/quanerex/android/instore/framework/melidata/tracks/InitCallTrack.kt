/*
 * Builds track data for /instore/init_call; its extra data is a new map that holds only the API
 * name, under "api_name".
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.framework.melidata.core.AppTrackData

class InitCallTrack(
    private val apiName: ApiName
) : AppTrackData("/instore/init_call") {

    override fun getExtraData(): MutableMap<String, Any> =
        mutableMapOf<String, Any>().also { eventData ->
            eventData["api_name"] = apiName.apiName

        }
}
