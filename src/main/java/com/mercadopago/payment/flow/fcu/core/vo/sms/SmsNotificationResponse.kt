/*
 * Holds the reply to an SMS notification: reference id, status and optional detail.
 */
package com.mercadopago.payment.flow.fcu.core.vo.sms

data class SmsNotificationResponse(var referenceId: String? = null,
                                   var status: String? = null,
                                   var statusDetail: SmsStatusDetail? = null)
