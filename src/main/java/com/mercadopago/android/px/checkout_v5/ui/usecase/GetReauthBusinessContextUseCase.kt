package com.mercadopago.android.px.checkout_v5.ui.usecase

import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.businesscontext.ReauthBusinessContext
import com.quanerex.android.security.native_reauth.domain.businesscontext.ReauthPayMethod
import com.quanerex.android.security.native_reauth.domain.businesscontext.ReauthTransactionalData
import com.mercadopago.android.px.checkout_v5.core.domain.model.BusinessContextReauthActionArguments
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.tracking.internal.Tracker

/**
 * Builds the native reauthentication's operation for a business context sent by the web
 * checkout: its operational data, its transaction and its context id.
 */
internal class GetReauthBusinessContextUseCase(tracker: Tracker) :
    UseCase<BusinessContextReauthActionArguments, OperationInformation.Builder>(tracker) {

    override suspend fun doExecute(param: BusinessContextReauthActionArguments): Response<OperationInformation.Builder> {
        val context = param.businessContext
        val transactionalData = context.transactionalData
        val builder = OperationInformation.Builder(param.operationId)
        builder.operationInformation.reauthBusinessContext = ReauthBusinessContext(
            operationalData = context.operationalData?.let { HashMap(it) },
            reauthTransactionalData = ReauthTransactionalData(
                amount = transactionalData.amount,
                reauthPayMethods = transactionalData.paymentMethods?.map {
                    ReauthPayMethod(it.id, it.type, it.amount, it.cardId, it.bin, it.issuer)
                },
                additionalData = transactionalData.additionalData?.let { HashMap(it) },
                transactionIntentIds = transactionalData.transactionIntentIds,
                amountsByCurrency = transactionalData.amountsByCurrency
            ),
            contextId = context.contextId
        )
        builder.operationInformation.ignoreWindowTime = param.ignoreWindowTime
        return Response.Success(builder)
    }
}
