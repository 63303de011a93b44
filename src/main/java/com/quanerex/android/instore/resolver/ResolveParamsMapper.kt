/*
 * Builds a flat string map of resolve parameters from a URI. A JSON object in one query parameter
 * forms the base, a plain "from" parameter fills a gap in it, and the parsed entry-flow state is
 * added under "journey_id".
 */
package com.quanerex.android.instore.resolver

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.instore.core.tracking.flow.EntryFlowDataParser

internal class ResolveParamsMapper(
    private val objectMapper: Gson,
    private val entryFlowDataMapper: EntryFlowDataParser
) {

    fun getResolveParams(uri: Uri): Map<String, String> {
        // A missing parameter parses to null and so gives an empty map, and a parse failure is
        // caught and also gives an empty map, so the steps below always have a mutable map to add
        // to.
        val params = runCatching {
            val rawResolverParams = uri.getQueryParameter(PARAM_RAW_RESOLVER)
            objectMapper.fromJson<Map<String, String?>?>(rawResolverParams, object : TypeToken<Map<String, String?>>() {}.type)
                .orEmpty()
                .toMutableMap()
        }.getOrDefault(mutableMapOf())

        // A "from" key inside the JSON wins over the query parameter, even with a null value:
        // resolve_params={"from":null}&from=b keeps the null, which is then dropped at the end.
        if (!params.containsKey(PARAM_FROM)) {
            uri.getQueryParameter(PARAM_FROM)?.let {
                params[PARAM_FROM] = it
            }
        }
        // When non-null, the state overwrites any journey_id that came from the JSON.
        entryFlowDataMapper.parseEntryFlowData(uri).state?.let {
            params[PARAM_STATE] = it
        }
        // JSON nulls may come through Gson, so entries without a value are dropped
        return params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    }

    companion object {
        private const val PARAM_RAW_RESOLVER = "resolve_params"
        private const val PARAM_FROM = "from"
        private const val PARAM_STATE = "journey_id"
    }
}
