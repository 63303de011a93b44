/*
 * Holds the id returned for an advice; it defaults to null.
 */
package com.mercadopago.payment.flow.fcu.core.vo.advice

data class AdviceResponse(
  var id: String? = null)
