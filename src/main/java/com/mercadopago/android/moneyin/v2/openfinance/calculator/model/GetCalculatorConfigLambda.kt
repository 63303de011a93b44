/*
 * Fetches the calculator configuration for one account, bank and amount, returning the service
 * response as is and passing any thrown failure to the api's exception handler tagged with the
 * calculator error code.
 */
package com.mercadopago.android.moneyin.v2.openfinance.calculator.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse

internal class GetCalculatorConfigLambda(
    private val accountId: String,
    private val bankId: String,
    private val amount: String,
    private val api: OpenFinanceCalculatorApi
) {
    operator suspend fun invoke(): OpenFinanceResponse<OpenFinanceCalculatorResponse> {
        return try {
            // Arguments go in the order account, bank, amount.
            OpenFinanceCalculatorApi.service.getCalculatorConfig(accountId, bankId, amount)
        } catch (exception: Throwable) {
            // The handler maps the failure to an API error and always throws.
            api.exceptionHandler.handle(exception, ApiErrorCode.OF_CALCULATOR_ERROR_ID)
        }
    }
}
