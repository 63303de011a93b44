/*
 * Loads the amount-screen and calculator configurations; each suspending method builds a new
 * service from the provider and calls it on the IO dispatcher.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator.model

import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PseCalculatorApi {

    suspend fun getAmountScreenConfig(from: String): PseResponse<PseAmountScreenResponse> {
        return withContext(Dispatchers.IO) {
            // The from value goes to the service call unchanged.
            PseCalculatorServiceProvider.createService().getAmountScreen(from)
        }
    }

    suspend fun getCalculatorConfig(): PseResponse<PseCalculatorResponse> {
        return withContext(Dispatchers.IO) {
            PseCalculatorServiceProvider.createService().getCalculator()
        }
    }
}
