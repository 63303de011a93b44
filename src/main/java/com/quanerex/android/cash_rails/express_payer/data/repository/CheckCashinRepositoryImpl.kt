package com.quanerex.android.cash_rails.express_payer.data.repository

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.express_payer.data.remote.api.CashinCheckApi
import com.quanerex.android.cash_rails.express_payer.data.remote.model.delay.FeedbackApiModel
import com.quanerex.android.cash_rails.express_payer.domain.repository.ExpressPayerRepository

/**
 * [ExpressPayerRepository] implementation.
 */
internal class CheckCashinRepositoryImpl(private val api: CashinCheckApi) : ExpressPayerRepository {

    suspend fun checkCashin(attempt: Int?, referenceId: String): FeedbackApiModel {
        val response: FeedbackApiModel = api.checkCashin(attempt, referenceId)
            ?: throw ApiErrorException("CHECK CASHIN PAYER - Error to get data from v2/check_cashin payer endpoint")
        // A missing body throws the same error. An empty status is treated as a failed call and throws ApiErrorException, so the poller
        // never has to classify a blank status.
        if (response.status.isEmpty()) {
            throw ApiErrorException("CHECK CASHIN PAYER - Error to get data from v2/check_cashin payer endpoint")
        }
        return response
    }
}
