/*
 * Exposes refund calls through the TracingRepository interface. Each suspend method passes its
 * arguments unchanged to one RefundService call, runs that call inside ApiResult.safeCall, and
 * returns the resulting Retrofit Response. Refunds are keyed two ways: the sender form uses a Long
 * payment id, while the collector form and resolution use a String refund id.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import com.mercadopago.android.multiplayer.tracing.dto.refunds.RequestRefund
import com.mercadopago.android.multiplayer.tracing.dto.refunds.ResolveRefund
import com.mercadopago.android.multiplayer.tracing.service.RefundService
import retrofit2.Response

internal class RefundsRepositoryImp(private val refundsService: RefundService) : TracingRepository {

    override suspend fun createRequestRefund(requestRefund: RequestRefund): Response<RequestResponse> =
            ApiResult.safeCall { refundsService.requestRefund(requestRefund) }

    /**
     * The collector's form is looked up by the String refund id through fetchConfirmationForm.
     */
    override suspend fun getInfoCollector(refundId: String): Response<InfoResponse> =
            ApiResult.safeCall { refundsService.fetchConfirmationForm(refundId) }

    override suspend fun getInfoSender(paymentId: Long): Response<InfoResponse> =
            ApiResult.safeCall { refundsService.fetchRequestForm(paymentId) }

    /**
     * Passes both the refund id and the ResolveRefund body to resolveRefund exactly as received.
     */
    override suspend fun resolveRequestRefund(
        refundId: String,
        resolveRefund: ResolveRefund
    ): Response<RequestResponse> =
        ApiResult.safeCall { refundsService.resolveRefund(refundId, resolveRefund) }
}
