/*
 * Wraps a CashInService for the express-seller cash-in flow. Each suspend method forwards its
 * arguments to one service call and returns the DTO it gets back. Only createCashIn builds a JSON
 * body by hand. The others use the service's named parameters. No state is kept apart from the
 * injected service.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote

import com.google.gson.JsonObject
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.api.CashInService
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator.CalculatorResponseDTO
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.heartbeat.HeartBeatApiModel
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc.CreateCashInResponseDTO
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc.ReviewAndConfirmResponseDTO

internal class ExpressSellerRemoteDataSourceImpl(
    private val api: CashInService
) {
    internal suspend fun createCashIn(
        reference: String?,
        amount: Double,
        traceId: String?,
        place: String?,
        token: String?
    ): CreateCashInResponseDTO {

        // Null values are stored as JsonNull
        val bodyRequest = JsonObject().apply {
            addProperty("reference_id", reference)
            // Gson stores the Double as a JSON number, so 150 is sent as 150.0.
            addProperty("amount", amount)
            addProperty("trace_id", traceId)
            addProperty("place_id", place)
            addProperty("token", token)
        }


        return api.createCashIn(
            bodyRequest
        )
    }

    internal suspend fun getCalculator(
        place: String?,
    ): CalculatorResponseDTO {
        // The place value is sent as the idempotency key.
        return api.fetchCalculator(
            idempotencyKey = place,
        )
    }

    internal suspend fun getReviewAndConfirm(
        place: String?,
        amount: Double,
        traceId: String?
    ): ReviewAndConfirmResponseDTO {
        // immediatelyDebited is always false here, and the place value goes out as the reference.
        return api.reviewAndConfirm(
            immediatelyDebited = false,
            amount = amount,
            traceId = traceId,
            reference = place
        )
    }

    /**
     * The result is nullable, and sequence is passed through unchanged.
     */
    internal suspend fun sendHeartBeat(flowId: String?, sequence: Int): HeartBeatApiModel? {
        return api.fetchHeartBeat(
            flowId = flowId,
            sequence = sequence,
        )
    }
}
