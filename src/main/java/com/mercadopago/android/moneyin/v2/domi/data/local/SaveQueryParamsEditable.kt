/*
 * Stores the map under query_params_editable, read back by getQueryParamsEditable.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

internal suspend fun DomiLocalDataSourceImpl.saveQueryParamsEditable(queryParams: Map<String, String>) {
    preference.save(queryParams, "query_params_editable")
}
