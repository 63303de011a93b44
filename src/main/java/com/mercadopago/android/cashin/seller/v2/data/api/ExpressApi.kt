package com.mercadopago.android.cashin.seller.v2.data.api

import com.google.gson.JsonObject
import com.quanerex.android.cash_rails.cashin.express.expressBaseUrl
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.cashin.seller.v1.baseflow.HeartbeatResponse
import com.mercadopago.android.cashin.seller.v2.data.dtos.calculator.CalculatorResponseDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.CheckRycPayerDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.ConfirmResponseDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.CreateCashInResponseDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.ReviewAndConfirmResponseDTO

/**
 * The seller's calls to the express cash-in wrapper of the session's site. Failures of the
 * requests reach the caller; nothing is caught here.
 */
class ExpressApi internal constructor(private val service: ExpressService) {

    constructor() : this(createService())

    internal suspend fun getCalculator(referenceId: String): CalculatorResponseDTO? =
        service.getCalculator(referenceId)

    /** The review of a seller-typed amount (never a manual review). */
    internal suspend fun getReviewAndConfirm(
        referenceId: String,
        amount: Double,
        placeId: String?
    ): ReviewAndConfirmResponseDTO? =
        service.getReviewAndConfirm(
            manual = false,
            amount = amount,
            placeId = placeId,
            referenceId = referenceId
        )

    internal suspend fun getConfirm(referenceId: String): ConfirmResponseDTO? =
        service.getConfirm(referenceId)

    /** Null values are sent as JSON nulls; the amount as a JSON number. */
    internal suspend fun createCashin(
        referenceId: String?,
        amount: Double,
        traceId: String?,
        placeId: String?,
        token: String?
    ): CreateCashInResponseDTO? {
        val body = JsonObject().apply {
            addProperty("reference_id", referenceId)
            addProperty("amount", amount)
            addProperty("trace_id", traceId)
            addProperty("place_id", placeId)
            addProperty("token", token)
        }
        return service.createCashin(body)
    }

    internal suspend fun checkRycPayer(referenceId: Int, attempt: Int): CheckRycPayerDTO? =
        service.checkRycPayer(referenceId, attempt)

    suspend fun heartbeat(retryCount: Int, referenceId: String): HeartbeatResponse =
        service.heartbeat(retryCount, referenceId)

    suspend fun heartbeatMlb(referenceId: Int, userType: String): HeartbeatResponse =
        service.heartbeatMlb(referenceId, userType)

    companion object {
        private fun createService(): ExpressService {
            return RestClient.createBuilder(expressBaseUrl()).createService(ExpressService::class.java)
        }
    }
}
