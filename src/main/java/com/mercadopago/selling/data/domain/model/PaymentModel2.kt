/*
 * Holds the state of one payment as an immutable value. Every property is optional and starts
 * empty except the invoice status, so a payment can be described with only the parts known so far.
 * The generated copy function returns a changed instance and leaves the original untouched.
 */
package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.data.domain.model.cancelpayment.CancelReason
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.postpayment.PostPaymentModel
import com.mercadopago.selling.data.domain.model.qr.QrPaymentModel
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.MissingPaymentData

/**
 * Constructing it with no arguments leaves all seventeen properties null apart from invoiceStatus,
 * which defaults to DO_NOT_SHOW_INVOICE_INFORMATION. As with any data class, equality and hashing
 * compare all seventeen properties.
 */
data class PaymentModel2(
    val trxId: String? = null,
    val selectedPaymentMethod: AllowedPaymentMethod? = null,
    val paymentReason: String? = null,
    val paymentType: PaymentType? = null,
    val missingPaymentData: MissingPaymentData? = null,
    val postPaymentModel: PostPaymentModel? = null,
    val paymentIdsModel: PaymentIdsModel? = null,
    val paymentMethodModel: PaymentMethodModel? = null,
    val suggestionModel: SuggestionModel2? = null,
    val voucherModel: VoucherModel? = null,
    val qrPaymentModel: QrPaymentModel? = null,
    val paymentMethodId: String? = null,
    val taxModel: TaxModel? = null,
    val invoiceStatus: InvoiceStatus = InvoiceStatus.DO_NOT_SHOW_INVOICE_INFORMATION,
    val integrationFieldsModel: IntegrationFieldsModel? = null,
    val cancelReason: CancelReason? = null,
    val dynamicFinancingSelectionType: DynamicFinancingSelectionType? = null
) {
    /**
     * Replaces the generated text with one that starts with the label PaymentModel and lists all
     * seventeen properties in constructor order. Each value is rendered through its own toString,
     * and a null property prints as null.
     */
    override fun toString(): String =
        "PaymentModel(trxId=$trxId, selectedPaymentMethod=$selectedPaymentMethod, paymentReason=$paymentReason, " +
            "paymentType=$paymentType, missingPaymentData=$missingPaymentData, " +
            "postPostPaymentModel=$postPaymentModel, paymentIdsModel=$paymentIdsModel, " +
            "paymentMethodModel=$paymentMethodModel, suggestionModel=$suggestionModel, " +
            "voucherModel=$voucherModel, qrPaymentModel=$qrPaymentModel, paymentMethodId=$paymentMethodId, " +
            "taxModel=$taxModel, invoiceStatus=$invoiceStatus, integrationFieldsModel=$integrationFieldsModel, " +
            "cancelReason=$cancelReason, dynamicFinancingSelectionType=$dynamicFinancingSelectionType)"
}
