/*
 * Reads and saves query parameters through the injected QueryParamsDataSource, and picks out the
 * payment_method entry, rejecting it when absent or blank.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.data.local

import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference.exception.ValueNotFoundException
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.source.QueryParamsDataSource

class MlmDebitCardLocalDataSourceImpl(
    private val queryParamsDataSource: QueryParamsDataSource,
) {
    suspend fun getPaymentMethod(): String {
        val paymentMethod =
            queryParamsDataSource.getQueryParams()["payment_method"]
        // A value of only whitespace counts as missing, just like an absent key, so callers never
        // receive an unusable payment method.
        if (paymentMethod == null || paymentMethod.isBlank()) {
            throw ValueNotFoundException()
        } else {
            return paymentMethod
        }
    }

    /**
     * Each call fetches the map again from the data source; nothing is cached here.
     */
    suspend fun getQueryParams(): Map<String, String> = queryParamsDataSource.getQueryParams()

    suspend fun saveQueryParams(queryParams: Map<String, String>) {
        queryParamsDataSource.saveQueryParams(queryParams)
    }
}
