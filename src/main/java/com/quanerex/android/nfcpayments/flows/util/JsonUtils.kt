/*
 * Provides one shared Gson that maps snake_case JSON fields and parses timestamps with
 * milliseconds and zone offset.
 */
package com.quanerex.android.nfcpayments.flows.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonUtils {

    companion object {
        val instance = JsonUtils()
    }

    /**
     * Built on first access; a field userName maps to user_name.
     */
    val mGson: Gson by lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .create()
    }
}
