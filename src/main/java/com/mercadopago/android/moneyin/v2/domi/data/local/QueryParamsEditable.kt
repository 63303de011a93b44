/*
 * Parses the query_params_editable preference as JSON into a string map, the value
 * saveQueryParamsEditable writes.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

import com.google.gson.GsonBuilder
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference.exception.ValueNotFoundException

internal suspend fun DomiLocalDataSourceImpl.getQueryParamsEditable(): Map<String, String> {
    val value = preference.sharedPreferences.getString("query_params_editable", null)
    // A missing or empty value parses to null and raises ValueNotFoundException, while malformed
    // JSON throws from Gson instead.
    return GsonBuilder().create().fromJson(value, Map::class.java) as? Map<String, String>
        ?: throw ValueNotFoundException()
}
