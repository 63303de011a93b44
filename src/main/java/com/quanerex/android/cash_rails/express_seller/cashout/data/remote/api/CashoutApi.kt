package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model.CancelOrderDTO
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model.CheckStatusDTO
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model.OrderDTO
import retrofit2.http.b
import retrofit2.http.f
import retrofit2.http.o
import retrofit2.http.t

/**
 * Every call returns a nullable DTO, so callers must handle a null result as well as a failed
 * request.
 */
interface CashoutApi {

    /**
     * externalReference may be null for checking and cancelling; createOrder requires traceId and
     * callback but accepts null amount and pos.
     */
    @Authenticated
    @f("check-cashout")
    suspend fun checkCashout(
        @t("external_reference") externalReference: String?
    ): CheckStatusDTO?

    @Authenticated
    @o("create-order")
    suspend fun createOrder(
        @t("trace_id") traceId: String,
        @t("callback") callback: String,
        @t("amount") amount: Double?,
        @t("pos") pos: String?
    ): OrderDTO?

    @Authenticated
    @b("cancel-order")
    suspend fun cancelOrder(
        @t("external_reference") externalReference: String?
    ): CancelOrderDTO?
}
