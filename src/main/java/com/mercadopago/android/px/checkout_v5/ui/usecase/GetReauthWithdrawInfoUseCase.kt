package com.mercadopago.android.px.checkout_v5.ui.usecase

import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.withdraw.Withdraw
import com.mercadopago.android.px.checkout_v5.core.domain.model.WithdrawReauthMobileActionArguments
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker
import java.math.BigDecimal

/**
 * Builds the native reauthentication's operation for a withdraw sent by the web checkout.
 * Arguments without a withdraw fail.
 */
internal class GetReauthWithdrawInfoUseCase(tracker: Tracker) :
    UseCase<WithdrawReauthMobileActionArguments, OperationInformation.Builder>(tracker) {

    override suspend fun doExecute(param: WithdrawReauthMobileActionArguments): Response<OperationInformation.Builder> {
        val withdraw = param.withdraw
            ?: return Response.Failure(MercadoPagoError("MISSING_WITHDRAW", false))
        val builder = OperationInformation.Builder(param.operationId)
        builder.setWithdraw(
            Withdraw(
                withdrawAmount = BigDecimal.valueOf(withdraw.totalAmount ?: 0.0),
                id = withdraw.withdrawId,
                operationType = withdraw.operationType,
                transactionIntentId = withdraw.transactionIntentId,
                rawdata = withdraw.rawData,
                setupIntentId = withdraw.setupIntentId
            )
        )
        return Response.Success(builder)
    }
}
