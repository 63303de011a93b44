/*
 * Turns the loosely typed params map of a security-validation request into a reauth
 * OperationInformation. Entries are read by string key with casts, and the result takes one of two
 * shapes: a withdraw when the reauth data carries a withdraw id, otherwise a payment experience
 * built from the flow id and the listed payment methods. A pre-scoring id, when present, is set on
 * the object after the builder produces it.
 */
package com.mercadopago.android.px.business.addons

import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.px.PaymentExperience
import com.quanerex.android.security.native_reauth.domain.px.PaymentMethod
import com.quanerex.android.security.native_reauth.domain.withdraw.Withdraw
import com.mercadopago.android.px.addons.model.PaymentMethodReauthModel
import com.mercadopago.android.px.addons.model.ReauthData
import com.mercadopago.android.px.addons.model.SecurityValidationData
import com.mercadopago.android.px.business.addons.mapper.AddonsMapper
import java.math.BigDecimal

class OperationInformationMapper(private val paymentMethodMapper: AddonsMapper) {

    fun toOperationInformation(data: SecurityValidationData): OperationInformation {
        // A missing entry gives null, but an entry of another type throws, because this is a plain
        // cast to a nullable type and not a safe cast.
        val reauthData = data.params["reauth_data"] as ReauthData?
        val operationId = reauthData?.operationId ?: "px-checkout"
        val builder = OperationInformation.Builder(operationId)

        // A cast to a non-null type, so a missing amount or one that is not a BigDecimal throws;
        // every caller must supply it.
        val amount = data.params["amount"] as BigDecimal
        val sessionId = data.params["session_id"] as String?
        @Suppress("UNCHECKED_CAST")
        val paymentMethods = data.params["payment_methods"] as List<PaymentMethodReauthModel>
        val collectorId = data.params["collector_id"] as String?
        val transactionIntentId = data.params["transaction_intent_id"] as String?
        val setupIntentId = data.params["setup_intent_id"] as? String
        val operationTypeName = data.params["operation_type"] as String?
        val preScoringId = data.params["pre_scoring_id"] as String?

        val withdrawId = reauthData?.withdrawId
        // A non-null withdrawId already implies reauthData is non-null; the extra check lets the
        // compiler smart-cast reauthData inside the block.
        if (withdrawId != null && reauthData != null) {
            // Withdraw flow
            val additionalInfo = reauthData.additionalInfo
            builder.setWithdraw(
                Withdraw(
                    amount,
                    withdrawId,
                    operationType = operationTypeName,
                    transactionIntentId = transactionIntentId,
                    rawdata = additionalInfo,
                    setupIntentId = setupIntentId
                )
            )
        } else {
            // Payment Experience flow
            val paymentExperienceId = data.flowId
            // Keeps only amount, id and type from each model, and an empty input list gives an
            // empty list.
            val paymentMethodList = paymentMethods.map { PaymentMethod(it.amount, it.id, it.type) }
            val additionalInfo = reauthData?.additionalInfo

            builder.setPaymentExperience(
                PaymentExperience(
                    amount,
                    sessionId,
                    paymentExperienceId,
                    paymentMethodList,
                    collectorId,
                    operationTypeName,
                    transactionIntentId,
                    additionalInfo,
                    setupIntentId
                )
            )
        }

        // The pre-scoring id is applied only when non-null, so a missing key leaves the field as
        // the builder produced it.
        val operation = builder.operationInformation
        preScoringId?.let { operation.preScoringId = it }
        return operation
    }
}
