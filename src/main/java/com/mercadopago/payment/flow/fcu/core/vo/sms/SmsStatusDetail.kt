/*
 * Holds a nullable code and update string, both null by default.
 */
package com.mercadopago.payment.flow.fcu.core.vo.sms

data class SmsStatusDetail(var code: String? = null,
                           var update: String? = null)
