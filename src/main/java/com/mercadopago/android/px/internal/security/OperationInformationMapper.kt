/*
 * Turns the loosely typed params map of a SecurityValidationData into a reauth
 * OperationInformation. It reads each value by string key with casts, then picks one of two
 * shapes: a Withdraw when the ReauthData carries a withdraw id, otherwise a PaymentExperience. A
 * pre-scoring id, if present, is set on the built result afterwards.
 */
package com.mercadopago.android.px.internal.security

import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.px.PaymentExperience
import com.quanerex.android.security.native_reauth.domain.px.PaymentMethod
import com.quanerex.android.security.native_reauth.domain.withdraw.Withdraw
import com.mercadopago.android.px.addons.model.PaymentMethodReauthModel
import com.mercadopago.android.px.addons.model.ReauthData
import com.mercadopago.android.px.addons.model.SecurityValidationData
import java.math.BigDecimal

internal class OperationInformationMapper(private val reauthPaymentMethodMapper: AddressHandler) {
    fun toOperationInformation(data: SecurityValidationData): OperationInformation {
        val reauthData = data.params["reauth_data"] as? ReauthData
        // Falls back to "px-checkout" when there is no ReauthData or its operationId is null.
        val operationId = reauthData?.operationId ?: "px-checkout"
        val operationInformationBuilder = OperationInformation.Builder(operationId)
        // Unlike the optional keys, amount and payment_methods use hard casts, so a missing or
        // differently typed value throws here instead of becoming null; both are read before the
        // branch, so a withdraw request must carry them too.
        val amount = data.params["amount"] as BigDecimal
        val sessionId = data.params["session_id"] as? String
        // Type erasure means this cast checks only that the value is a List; a wrong element type
        // fails later, when the map below reads its fields.
        val paymentMethods = data.params["payment_methods"] as List<PaymentMethodReauthModel>
        val collectorId = data.params["collector_id"] as? String
        val transactionIntentId = data.params["transaction_intent_id"] as? String
        val setupIntentId = data.params["setup_intent_id"] as? String
        val operationType = data.params["operation_type"] as? String
        val preScoringId = data.params["pre_scoring_id"] as String?
        val withdrawId = reauthData?.withdrawId

        // A non-null withdrawId implies reauthData is non-null, which is why the !! below cannot
        // fail.
        if (withdrawId != null) {
            operationInformationBuilder.setWithdraw(
                Withdraw(
                    amount,
                    withdrawId,
                    additionalInfo = reauthData!!.additionalInfo,
                    setupIntentID = setupIntentId,
                    transactionIntentID = transactionIntentId,
                    operationType = operationType
                )
            )
        } else {
            // The payment branch takes flowId from the data object itself, not from the params
            // map; sessionId, collectorId and paymentMethods are used only in this branch.
            val flowType = data.flowId
            operationInformationBuilder.setPaymentExperience(
                PaymentExperience(
                    amount,
                    sessionId,
                    flowType,
                    paymentMethods.map { PaymentMethod(it.amount, it.id, it.type) },
                    collectorId,
                    operationType,
                    transactionIntentId,
                    reauthData?.additionalInfo,
                    setupIntentId
                )
            )
        }

        return operationInformationBuilder
            .operationInformation
            .apply {
                // Only a non-null pre_scoring_id overwrites the field; otherwise it stays as the
                // builder produced it.
                preScoringId?.let { this.preScoringId = it }
            }
    }
}
