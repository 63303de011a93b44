/*
 * Fetches the open finance onboarding config on the IO dispatcher through one service shared by
 * all instances, turning any thrown error into a response via the exception handler tagged with
 * the onboarding error code.
 */
package com.mercadopago.android.moneyin.v2.openfinance.onboarding.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenFinanceOnboardingApi {

    private val exceptionHandler = mpExceptionHandler()

    suspend fun getOnboardingConfig(): OpenFinanceResponse<OpenFinanceOnboardingResponse> =
        withContext(Dispatchers.IO) {
            try {
                service.getOnboardingConfig()
            } catch (exception: Throwable) {
                // The handler yields the same response type as the success path, so callers get a
                // value instead of an exception.
                exceptionHandler.handle(
                    exception,
                    ApiErrorCode.OF_ONBOARDING_ERROR_ID
                )
            }
        }

    companion object {
        private val service = MPRepositories
            .from(RepositoriesConstants.MONEY_IN_V2)
            .createService(OnboardingService::class.java)
    }
}
