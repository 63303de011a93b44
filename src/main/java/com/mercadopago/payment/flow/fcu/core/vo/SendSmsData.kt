/*
 * Carries a nullable payment id with the phone number and identifier used for notification.
 */
package com.mercadopago.payment.flow.fcu.core.vo

data class SendSmsData(
    val paymentId: Long?,
    val notificationPhoneNumber: String?,
    val notificationIdentifier: String?
)
