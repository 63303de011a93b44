/*
 * Fetches the amount-screen calculator payload by passing the query parameters to the data
 * source's API, and sends any failure to its exception handler with a calculator-specific error
 * code.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.api.model.amountscreen.AmountScreenMlmApiModel

suspend fun getCalculator(dataSource: MlmDebitCardRemoteDataSourceImpl, queryParams: Map<String, String>): BaseResponseApiModel<AmountScreenMlmApiModel> {
    val api = dataSource.api
    val exceptionHandler = dataSource.exceptionHandler
    try {
        // The query map is forwarded unchanged, and the parsed response is returned as is, with no
        // null or content checks here.
        return api.getCalculator(queryParams)
    } catch (throwable: Throwable) {
        // The handler maps the failure to an API error and always throws.
        exceptionHandler.handle(throwable, ApiErrorCode.MLM_DEBIT_CARD_CALCULATOR_ERROR_CODE)
    }
}
