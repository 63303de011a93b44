package com.mercadopago.selling.data.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentModel(
    val trxId: Any?,
    val selectedPaymentMethod: Any?,
    val paymentReason: Any?,
    val string: String,
    val missingPaymentData: Any?,
    val string2: String,
    val paymentIdsModel: Any?,
    val string3: String,
    val suggestionModel: Any?,
    val string4: String,
    val qrPaymentModel: Any?,
    val paymentMethodId: Any?,
    val string5: String,
    val invoiceStatus: Any?,
    val integrationFieldsModel: Any?,
    val string6: String,
    val dynamicFinancingSelectionType: Any?
)
