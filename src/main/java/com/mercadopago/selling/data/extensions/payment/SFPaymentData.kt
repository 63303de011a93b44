package com.mercadopago.selling.data.extensions.payment

/**
 * Información completa del pago
 */
internal data class SFPaymentData(
    val paymentDetails: PaymentDetails?,
    val cardDetails: CardDetails?,
    val transactionDetails: TransactionDetails?,
    val deviceDetails: DeviceDetails?,
    val status: String?,
    val sessionReference: String? = null,
    val integratorType: String? = null
)
