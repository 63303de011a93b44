/*
 * Wraps a remote data source for the express seller cash-in flow, passing each argument through
 * unchanged and returning its response objects. The create, calculator and review-and-confirm
 * calls share one rule: a null or empty status is treated as failure and raises ApiErrorException;
 * otherwise the response is returned as is. The heartbeat call does no such check and builds a
 * HeartbeatStatus from the status and retry time instead.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.repository

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.express_seller.cashin.data.mapper.CashinMapper
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.ExpressSellerRemoteDataSourceImpl
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator.CalculatorResponseDTO
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc.CreateCashInResponseDTO
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc.ReviewAndConfirmResponseDTO
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.heartbeat.HeartbeatStatus
import com.quanerex.android.cash_rails.express_seller.cashin.domain.repository.CashinRepository

class ExpressSellerRepositoryImpl(
    val remoteDataSource: ExpressSellerRemoteDataSourceImpl,
    val heartBeatDataMapper: CashinMapper,
) : CashinRepository {

    override suspend fun createCashIn(
        sellerId: String,
        amount: Double,
        currency: String,
        paymentMethod: String,
        token: String
    ): CreateCashInResponseDTO {
        val response =  remoteDataSource.createCashIn(
            sellerId,
            amount,
            currency,
            paymentMethod,
            token
        )
        // Only null or "" fails here; a status of " " is not empty, so it passes and the response
        // is returned.
        if (response.status.isNullOrEmpty()) {
            throw ApiErrorException("CREATE CASHIN SELLER - Error to get data from create_cashin endpoint")
        }

        return response
    }

    override suspend fun getCalculator(sellerId: String): CalculatorResponseDTO {
        val response = remoteDataSource.getCalculator(sellerId)
        // Same status rule as createCashIn, so callers get either a response with a non-empty
        // status or an exception.
        if (response.status.isNullOrEmpty()) {
            throw ApiErrorException("CALCULATOR SELLER - Error to get data from calculator seller endpoint")
        }
        return response
    }

    override suspend fun getReviewAndConfirm(
        sellerId: String,
        amount: Double,
        currency: String
    ): ReviewAndConfirmResponseDTO {
        val response = remoteDataSource.getReviewAndConfirm(sellerId, amount, currency)
        // The amount and currency go to the data source as given; nothing here checks them.
        if (response.status.isNullOrEmpty()) {
            throw ApiErrorException("GET REVIEW AND CONFIRM SELLER - Error to get data from review_and_confirm endpoint")
        }
        return response
    }

    override suspend fun sendHeartBeat(sellerId: String, heartbeatCount: Int): HeartbeatStatus {
        // Unlike the other calls, an empty status reaches the caller rather than raising an
        // exception.
        val response = remoteDataSource.sendHeartBeat(sellerId, heartbeatCount)
        // A missing status maps to an empty one
        return HeartbeatStatus(response.status ?: "", response.retryTime)
    }
}
