/*
 * Parses the query_params preference as JSON into a string map, the value saveQueryParams writes.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

import com.google.gson.GsonBuilder
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference.exception.ValueNotFoundException

internal suspend fun DomiLocalDataSourceImpl.getQueryParams(): Map<String, String> {
    val value = preference.sharedPreferences.getString("query_params", null)
    // Gson returns null for a missing or empty value, so the safe cast fails and
    // ValueNotFoundException is thrown.
    return GsonBuilder().create().fromJson(value, Map::class.java) as? Map<String, String> ?: throw ValueNotFoundException()
}
