/*
 * Holds a name and a status, both nullable and null by default.
 */
package com.mercadopago.payment.flow.fcu.core.vo.fcm

data class FCMResponse(
  var name: String? = null,
  var status: String? = null)
