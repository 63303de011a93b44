/*
 * Turns a parameter map into a smart suggestions request. saveMap reads flow_id and origin from
 * the map, passes them to the API service and returns its result, without storing anything.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource

import com.quanerex.android.transfers_components.offlinefirst.data.datasource.MapDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.SmartSuggestionsApiService

internal class SmartSuggestionsRemoteDataSource(
    private val service: SmartSuggestionsApiService
) : MapDataSource {
    override suspend fun saveMap(map: HashMap<String, Any?>?): Any? {
        // toString on a missing key or a null map gives the text "null", and that text is then
        // sent as the query value.
        val flowId = map?.get("flow_id").toString()
        val origin = map?.get("origin").toString()
        return service.getSuggestions(
            flowId = flowId,
            origin = origin
        )
    }
}
