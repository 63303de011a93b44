/*
 * Exposes payment-action account calls through the TracingDataSource interface. Each suspend
 * method passes its arguments unchanged to one PaymentActionService call, runs that call inside
 * ApiResult.safeCall, and returns the Retrofit Response it yields. The class keeps no state beyond
 * the service, so calls may come in any order.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.tracing.dto.account.ResolveAccount
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import com.mercadopago.android.multiplayer.tracing.service.PaymentActionService
import retrofit2.Response

internal class AccountRepositoryImp(private val accountService: PaymentActionService) :
    TracingDataSource {

    override suspend fun actionRequestAccount(
        resolveAccount: ResolveAccount,
        fromPendings: Boolean
    ): Response<RequestResponse> =
        ApiResult.safeCall { accountService.submitAction(resolveAccount, fromPendings) }

    override suspend fun getInfoAccountAccept(
        paymentId: Long,
        fromPendings: Boolean
    ): Response<InfoResponse> =
        ApiResult.safeCall { accountService.fetchAcceptForm(paymentId, fromPendings) }

    /**
     * Unlike the accept form, the cancel form is keyed by payment id alone and sends no
     * fromPendings flag.
     */
    override suspend fun getInfoAccountCancel(paymentId: Long): Response<InfoResponse> =
        ApiResult.safeCall { accountService.fetchCancelForm(paymentId) }
}
