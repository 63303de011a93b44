/*
 * Forwards each call to CashbackApi and returns the response only when its status is acceptable;
 * otherwise it throws ApiErrorException. The landing fetch takes an id and requires the status
 * "success". The two polling checks take no arguments and accept either SUCCESS or PENDING. No
 * state is kept between calls.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote

import com.quanerex.android.cash_rails.cashin.cashback.data.remote.api.CashbackApi
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback.CashbackApiModel
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling.CheckCashinResponseApiModel
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling.CheckInitTransactionResponseApiModel
import com.quanerex.android.cash_rails.cashin.cashback.data.source.CashbackDataSource
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse

internal class CashbackRemoteDataSourceImpl(
    private val api: CashbackApi
) : CashbackDataSource {

    override suspend fun getDigitalChange(id: String): CashbackApiModel {
        return api.fetchLanding(id).also {
            // Compares against a plain string rather than ApiStatusResponse, so any other value
            // makes the call throw.
            if (it.status != "success") {
                throw ApiErrorException("CASHBACK - Error to get data from landing endpoint")
            }
        }
    }

    override suspend fun checkCashin(): CheckCashinResponseApiModel {
        return api.fetchCheckCashin().also {
            // A PENDING result is returned to the caller rather than thrown; any other status,
            // including failures, throws.
            if (!(it.status == ApiStatusResponse.SUCCESS || it.status == ApiStatusResponse.PENDING)) {
                throw ApiErrorException("CASHBACK - Error to get data from polling check cashin")
            }
        }
    }

    override suspend fun checkInitTransaction(): CheckInitTransactionResponseApiModel {
        return api.fetchCheckInitTransaction().also {
            // Same acceptance rule as checkCashin.
            if (!(it.status == ApiStatusResponse.SUCCESS || it.status == ApiStatusResponse.PENDING)) {
                throw ApiErrorException("CASHBACK - Error to get data from polling check init transaction")
            }
        }
    }
}
