/*
 * Loads the amount screen configuration from the remote API by passing the given query parameters
 * straight through. The call runs on the injected dispatcher instead of the calling coroutine's
 * own context.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote

import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.AmountScreenApi
import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen.AmountScreenMlmApiModel
import com.mercadopago.android.moneyin.v2.calculatorccap.data.source.CalculatorCCAPSourceContract
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CalculatorCCAPRemoteDataSourceImpl(
    private val api: AmountScreenApi,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : CalculatorCCAPSourceContract {

    /**
     * Any exception thrown by the API call is rethrown to the suspending caller after the context
     * switch returns.
     */
    override suspend fun getCalculator(queryParams: Map<String, String>): BaseResponseApiModel<AmountScreenMlmApiModel> =
        withContext(ioCoroutineDispatcher) {
            api.getAmountScreen(queryParams)
        }
}
