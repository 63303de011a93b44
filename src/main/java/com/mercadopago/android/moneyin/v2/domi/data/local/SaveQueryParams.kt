/*
 * Stores the map under query_params, where getQueryParams reads it back.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

internal suspend fun DomiLocalDataSourceImpl.saveQueryParams(queryParams: Map<String, String>) {
    preference.save(queryParams, "query_params")
}
