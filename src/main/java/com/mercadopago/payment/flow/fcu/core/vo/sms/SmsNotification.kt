/*
 * Describes an SMS notification tied to a payment; every field is nullable and defaults to null.
 */
package com.mercadopago.payment.flow.fcu.core.vo.sms

import com.google.gson.annotations.Expose

data class SmsNotification(var countryCode: String? = null,
                           @Expose(serialize = false)
                           var phoneNumber: String? = null,
                           var paymentId: String? = null,
                           @Expose(serialize = false)
                           var name: String? = null,
                           var identifier: String? = null)
