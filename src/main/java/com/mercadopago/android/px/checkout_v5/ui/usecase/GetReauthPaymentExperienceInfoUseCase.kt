package com.mercadopago.android.px.checkout_v5.ui.usecase

import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.px.PaymentExperience
import com.quanerex.android.security.native_reauth.domain.px.PaymentMethod
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthMobileActionArguments
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker
import java.math.BigDecimal

/**
 * Builds the native reauthentication's operation for a payment experience sent by the web
 * checkout. Arguments without an operation id or a payment experience fail.
 */
internal class GetReauthPaymentExperienceInfoUseCase(tracker: Tracker) :
    UseCase<ReauthMobileActionArguments?, OperationInformation.Builder>(tracker) {

    override suspend fun doExecute(param: ReauthMobileActionArguments?): Response<OperationInformation.Builder> {
        val operationId = param?.operationId
        val experience = param?.paymentExperience
        if (operationId.isNullOrEmpty() || experience == null) {
            return Response.Failure(MercadoPagoError("MISSING_PAYMENT_EXPERIENCE", false))
        }
        val builder = OperationInformation.Builder(operationId)
        builder.setPaymentExperience(
            PaymentExperience(
                BigDecimal.valueOf(experience.totalAmount ?: 0.0),
                experience.sessionId,
                experience.productId,
                experience.paymentMethods?.map { PaymentMethod(BigDecimal.valueOf(it.amount), it.id, it.type) },
                experience.collectorId,
                experience.operationType,
                experience.transactionIntentId,
                experience.rawData,
                experience.setupIntentId
            )
        )
        builder.operationInformation.ignoreWindowTime = param.ignoreWindowTime
        return Response.Success(builder)
    }
}
