/*
 * Carries the inputs needed to build payment result rows: a context, the currency, whether the
 * payment is split, the operation type, the payment method type string and the amount data. Value
 * equality and hashing are written by hand and cover all six fields.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model

import android.content.Context
import com.mercadopago.android.px.internal.view.PaymentResultAmount.PaymentResultAmountData
import com.mercadopago.android.px.model.OperationType

class CongratsSdkPaymentResultModel(
    val context: Context,
    val currencyId: String,
    val hasSplit: Boolean,
    val operationType: OperationType,
    val paymentMethodType: String,
    val paymentResultAmountModel: PaymentResultAmountData
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CongratsSdkPaymentResultModel) return false

        // The context is compared like any other field, so two models with identical payment data
        // but different Context instances are not equal.
        if (context != other.context) return false
        if (currencyId != other.currencyId) return false
        if (hasSplit != other.hasSplit) return false
        if (operationType != other.operationType) return false
        if (paymentMethodType != other.paymentMethodType) return false
        if (paymentResultAmountModel != other.paymentResultAmountModel) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the context and folds in each field with the usual 31 multiplier,
        // matching the fields that equals compares.
        var result = context.hashCode()
        result = 31 * result + currencyId.hashCode()
        result = 31 * result + hasSplit.hashCode()
        result = 31 * result + operationType.hashCode()
        result = 31 * result + paymentMethodType.hashCode()
        result = 31 * result + paymentResultAmountModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "CongratsSdkPaymentResultModel(" +
                "context=$context, " +
                "currencyId=$currencyId, " +
                "hasSplit=$hasSplit, " +
                "operationType=$operationType, " +
                "paymentMethodType=$paymentMethodType, " +
                "paymentResultAmountModel=$paymentResultAmountModel" +
                ")"
    }
}
